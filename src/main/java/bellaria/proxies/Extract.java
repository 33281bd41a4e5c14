package bellaria.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

/**
 * Proxy around one BellaRia.Extract object with a single string attribute, Text. The wrapped
 * object and default context are fixed at construction.
 */
public class Extract
{
	private final IMendixObject extractMendixObject;

	private final IContext context;

	/**
	 * Internal name of this entity
	 */
	public static final String entityName = "BellaRia.Extract";

	/**
	 * Enum describing members of this entity
	 */
	public enum MemberNames
	{
		/**
		 * The string must match the attribute name in the domain model exactly, because getText
		 * and setText look the value up by it.
		 */
		Text("Text");

		private final String metaName;

		MemberNames(String s)
		{
			metaName = s;
		}

		/**
		 * Returns the model name rather than the constant name. Accessors pass toString() as the
		 * member key, so changing this breaks every get and set.
		 */
		public String toString()
		{
			return this.metaName;
		}
	}

	/**
	 * Create a new instance of this proxy. This will make the Core create a new Extract instance.
	 * @param context The context in which this Extract is created.
	 */
	public Extract(IContext context)
	{
		// The freshly instantiated object still goes through the protected constructor's checks.
		this(context, Core.instantiate(context, entityName));
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 * @param context The context to be used
	 * @param extractMendixObject The MendixObject instance of this proxy for use in the get- and set-methods.
	 */
	protected Extract(IContext context, IMendixObject extractMendixObject)
	{
		// Must precede the type check, which calls getType() on the object.
		if (extractMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		// Specializations of BellaRia.Extract pass as well.
		if (!Core.isSubClassOf(entityName, extractMendixObject.getType()))
			throw new IllegalArgumentException(String.format("The given object is not a %s", entityName));

		this.extractMendixObject = extractMendixObject;
		this.context = context;
	}

	/**
	 * @deprecated Use 'Extract.load(IContext, IMendixIdentifier)' instead.
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 * @param context The context to be used
	 * @param mendixIdentifier The Mendix identifier of the Mendix object. To load from internal cache or database.
	 * @return The proxy instance of the Extract for use in the get- and set-methods.
	 */
	@Deprecated
	public static bellaria.proxies.Extract initialize(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		return bellaria.proxies.Extract.load(context, mendixIdentifier);
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 * @param context The context to be used
	 * @param extractMendixObject The MendixObject instance of this proxy for use in the get- and set-methods.
	 * @return The proxy instance of the Extract for use in the get- and set-methods.
	 */
	public static bellaria.proxies.Extract initialize(IContext context, IMendixObject extractMendixObject)
	{
		return new bellaria.proxies.Extract(context, extractMendixObject);
	}

	/**
	 * Load the proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 * @param context The context to be used
	 * @param mendixIdentifier The Mendix identifier of the Mendix object. To load from internal cache or database.
	 * @return The proxy instance of the Extract for use in the get- and set-methods.
	 */
	public static bellaria.proxies.Extract load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		// A null result from retrieveId is rejected by the constructor with
		// IllegalArgumentException.
		return bellaria.proxies.Extract.initialize(context, Core.retrieveId(context, mendixIdentifier));
	}

	/**
	 * Load the proxies using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 * @param context The context to be used
	 * @param xPathConstraint The XPath constraint appended to the entity query.
	 * @return The list of Extract proxies matching the constraint.
	 */
	public static java.util.List<bellaria.proxies.Extract> load(IContext context, String xPathConstraint) throws CoreException
	{
		// %1$s is the entity name and %2$s the constraint, joined with no separator. For example,
		// "[Text='a']" gives "//BellaRia.Extract[Text='a']". A null constraint is rendered by
		// String.format as the text "null".
		return Core.createXPathQuery(String.format("//%1$s%2$s", entityName, xPathConstraint)).execute(context).stream()
			.map(obj -> bellaria.proxies.Extract.initialize(context, obj))
			.collect(java.util.stream.Collectors.toList());
	}

	/**
	 * Commit the changes of this Extract.
	 */
	public final void commit() throws CoreException
	{
		Core.commit(this.context, getMendixObject());
	}

	/**
	 * Commit the changes of this Extract.
	 * @param context The context to be used
	 */
	public final void commit(IContext context) throws CoreException
	{
		Core.commit(context, getMendixObject());
	}

	/**
	 * Delete the Extract.
	 *
	 */
	public final void delete()
	{
		Core.delete(this.context, getMendixObject());
	}

	/**
	 * Delete the Extract.
	 * @param context The context to be used
	 *
	 */
	public final void delete(IContext context)
	{
		Core.delete(context, getMendixObject());
	}

	/**
	 * @return value of Text
	 */
	public final String getText()
	{
		// Reads with the stored context, so that context's access rules decide what is visible.
		return getText(getContext());
	}

	/**
	 * @param context
	 * @return value of Text
	 */
	public final String getText(IContext context)
	{
		// The cast relies on Text being a string attribute. An empty attribute comes back as null.
		return (String) getMendixObject().getValue(context, MemberNames.Text.toString());
	}

	/**
	 * Set value of Text
	 * @param text
	 */
	public final void setText(String text)
	{
		// Delegates with the stored context. Nothing here commits.
		setText(getContext(), text);
	}

	/**
	 * Set value of Text
	 * @param context
	 * @param text
	 */
	public final void setText(IContext context, String text)
	{
		// Only changes the object in memory. Call commit() to persist the change.
		getMendixObject().setValue(context, MemberNames.Text.toString(), text);
	}

	/**
	 * @return the MendixObject behind this proxy
	 */
	public final IMendixObject getMendixObject()
	{
		return extractMendixObject;
	}

	/**
	 * @return context of this Extract
	 */
	public final IContext getContext()
	{
		return context;
	}

	/**
	 * Check equality of two Extract entities
	 * @param obj object to check against
	 * @return True if given object is the same as this object, otherwise false
	 */
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		// Exact class match: a subclass proxy wrapping the same object is not equal.
		if (obj != null && getClass().equals(obj.getClass()))
		{
			final bellaria.proxies.Extract that = (bellaria.proxies.Extract) obj;
			return getMendixObject().equals(that.getMendixObject());
		}
		return false;
	}

	/**
	 * @return Hashcode of the underlying Mendix Object
	 */
	public int hashCode()
	{
		// Consistent with equals, which also compares only the wrapped object.
		return getMendixObject().hashCode();
	}

	/**
	 * @return String name of this class
	 */
	public static String getType()
	{
		return entityName;
	}

	/**
	 * @deprecated use getMendixObject().getId().toLong()
	 * @return String GUID from this Extract
	 */
	@Deprecated
	public String getGUID()
	{
		// An id whose toLong() is 7 yields "ID_7".
		return "ID_" + getMendixObject().getId().toLong();
	}
}
