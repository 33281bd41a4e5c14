package bellaria.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

/**
 * Proxy around one BellaRia.Feed object with a string attribute Value and an integer
 * attribute MLModelValue. Object and default context never change after construction.
 */
public class Feed
{
	private final IMendixObject feedMendixObject;

	private final IContext context;

	/**
	 * Internal name of this entity
	 */
	public static final String entityName = "BellaRia.Feed";

	/**
	 * Enum describing members of this entity
	 */
	public enum MemberNames
	{
		/**
		 * Each string is the attribute name in the domain model. The accessors below look values
		 * up by it.
		 */
		Value("Value"),
		MLModelValue("MLModelValue");

		private final String metaName;

		MemberNames(String s)
		{
			metaName = s;
		}

		/**
		 * Returns the model name, which the accessors use as the member key. Renaming a constant
		 * is harmless, but changing this string breaks the lookups.
		 */
		public String toString()
		{
			return this.metaName;
		}
	}

	/**
	 * Create a new instance of this proxy. This will make the Core create a new Feed instance.
	 * @param context The context in which this Feed is created.
	 */
	public Feed(IContext context)
	{
		// The new object is checked by the protected constructor like any other.
		this(context, Core.instantiate(context, entityName));
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 * @param context The context to be used
	 * @param feedMendixObject The MendixObject instance of this proxy for use in the get- and set-methods.
	 */
	protected Feed(IContext context, IMendixObject feedMendixObject)
	{
		// Checked first, because the following line calls getType() on the object.
		if (feedMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		// Objects of any specialization of BellaRia.Feed are accepted too.
		if (!Core.isSubClassOf(entityName, feedMendixObject.getType()))
			throw new IllegalArgumentException(String.format("The given object is not a %s", entityName));

		this.feedMendixObject = feedMendixObject;
		this.context = context;
	}

	/**
	 * @deprecated Use 'Feed.load(IContext, IMendixIdentifier)' instead.
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 * @param context The context to be used
	 * @param mendixIdentifier The Mendix identifier of the Mendix object. To load from internal cache or database.
	 * @return The proxy instance of the Feed for use in the get- and set-methods.
	 */
	@Deprecated
	public static bellaria.proxies.Feed initialize(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		return bellaria.proxies.Feed.load(context, mendixIdentifier);
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 * @param context The context to be used
	 * @param feedMendixObject The MendixObject instance of this proxy for use in the get- and set-methods.
	 * @return The proxy instance of the Feed for use in the get- and set-methods.
	 */
	public static bellaria.proxies.Feed initialize(IContext context, IMendixObject feedMendixObject)
	{
		return new bellaria.proxies.Feed(context, feedMendixObject);
	}

	/**
	 * Load the proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 * @param context The context to be used
	 * @param mendixIdentifier The Mendix identifier of the Mendix object. To load from internal cache or database.
	 * @return The proxy instance of the Feed for use in the get- and set-methods.
	 */
	public static bellaria.proxies.Feed load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		// If retrieveId returns null, the constructor throws IllegalArgumentException instead of
		// returning null.
		return bellaria.proxies.Feed.initialize(context, Core.retrieveId(context, mendixIdentifier));
	}

	/**
	 * Load the proxies using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 * @param context The context to be used
	 * @param xPathConstraint The XPath constraint appended to the entity query.
	 * @return The list of Feed proxies matching the constraint.
	 */
	public static java.util.List<bellaria.proxies.Feed> load(IContext context, String xPathConstraint) throws CoreException
	{
		// The constraint is concatenated directly after the entity name. For example,
		// "[MLModelValue=3]" gives "//BellaRia.Feed[MLModelValue=3]". A null constraint
		// becomes the literal text "null".
		return Core.createXPathQuery(String.format("//%1$s%2$s", entityName, xPathConstraint)).execute(context).stream()
			.map(obj -> bellaria.proxies.Feed.initialize(context, obj))
			.collect(java.util.stream.Collectors.toList());
	}

	/**
	 * Commit the changes of this Feed.
	 */
	public final void commit() throws CoreException
	{
		// Commits with the stored context. Use commit(IContext) to commit under a different one.
		Core.commit(this.context, getMendixObject());
	}

	/**
	 * Commit the changes of this Feed.
	 * @param context The context to be used
	 */
	public final void commit(IContext context) throws CoreException
	{
		Core.commit(context, getMendixObject());
	}

	/**
	 * Delete the Feed.
	 *
	 */
	public final void delete()
	{
		Core.delete(this.context, getMendixObject());
	}

	/**
	 * Delete the Feed.
	 * @param context The context to be used
	 *
	 */
	public final void delete(IContext context)
	{
		Core.delete(context, getMendixObject());
	}

	/**
	 * @return value of Value
	 */
	public final String getValue()
	{
		// The context-free accessors all delegate with the stored context, so its security checks
		// apply.
		return getValue(getContext());
	}

	/**
	 * @param context
	 * @return value of Value
	 */
	public final String getValue(IContext context)
	{
		// The cast assumes Value is a string attribute. A missing value is returned as null.
		return (String) getMendixObject().getValue(context, MemberNames.Value.toString());
	}

	/**
	 * Set value of Value
	 * @param value
	 */
	public final void setValue(String value)
	{
		setValue(getContext(), value);
	}

	/**
	 * Set value of Value
	 * @param context
	 * @param value
	 */
	public final void setValue(IContext context, String value)
	{
		// Changes the object in memory only. It is persisted by commit().
		getMendixObject().setValue(context, MemberNames.Value.toString(), value);
	}

	/**
	 * @return value of MLModelValue
	 */
	public final Integer getMLModelValue()
	{
		return getMLModelValue(getContext());
	}

	/**
	 * @param context
	 * @return value of MLModelValue
	 */
	public final Integer getMLModelValue(IContext context)
	{
		// The value is returned boxed. A null passes through the cast, and unboxing it into an int
		// throws NullPointerException.
		return (Integer) getMendixObject().getValue(context, MemberNames.MLModelValue.toString());
	}

	/**
	 * Set value of MLModelValue
	 * @param mlmodelvalue
	 */
	public final void setMLModelValue(Integer mlmodelvalue)
	{
		setMLModelValue(getContext(), mlmodelvalue);
	}

	/**
	 * Set value of MLModelValue
	 * @param context
	 * @param mlmodelvalue
	 */
	public final void setMLModelValue(IContext context, Integer mlmodelvalue)
	{
		// Accepts null, which is stored as-is.
		getMendixObject().setValue(context, MemberNames.MLModelValue.toString(), mlmodelvalue);
	}

	/**
	 * @return the MendixObject behind this proxy
	 */
	public final IMendixObject getMendixObject()
	{
		return feedMendixObject;
	}

	/**
	 * @return context of this Feed
	 */
	public final IContext getContext()
	{
		return context;
	}

	/**
	 * Check equality of two Feed entities
	 * @param obj object to check against
	 * @return True if given object is the same as this object, otherwise false
	 */
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		// Uses exact class comparison, so a subclass proxy over the same object is not equal.
		if (obj != null && getClass().equals(obj.getClass()))
		{
			final bellaria.proxies.Feed that = (bellaria.proxies.Feed) obj;
			return getMendixObject().equals(that.getMendixObject());
		}
		return false;
	}

	/**
	 * @return Hashcode of the underlying Mendix Object
	 */
	public int hashCode()
	{
		// Matches equals by hashing only the wrapped object.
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
	 * @return String GUID from this Feed
	 */
	@Deprecated
	public String getGUID()
	{
		// An id whose toLong() is 15 yields "ID_15".
		return "ID_" + getMendixObject().getId().toLong();
	}
}
