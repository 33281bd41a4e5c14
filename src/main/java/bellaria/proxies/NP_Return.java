package bellaria.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

/**
 * Proxy around one BellaRia.NP_Return object with a single string attribute, Value. The
 * wrapped object and default context are fixed once constructed.
 */
public class NP_Return
{
	private final IMendixObject nP_ReturnMendixObject;

	private final IContext context;

	/**
	 * Internal name of this entity
	 */
	public static final String entityName = "BellaRia.NP_Return";

	/**
	 * Enum describing members of this entity
	 */
	public enum MemberNames
	{
		/**
		 * The string is the domain-model attribute name that getValue and setValue pass as the
		 * member key.
		 */
		Value("Value");

		private final String metaName;

		MemberNames(String s)
		{
			metaName = s;
		}

		/**
		 * Returns the model name, not the constant name. The accessors depend on this.
		 */
		public String toString()
		{
			return this.metaName;
		}
	}

	/**
	 * Create a new instance of this proxy. This will make the Core create a new NP_Return instance.
	 * @param context The context in which this NP_Return is created.
	 */
	public NP_Return(IContext context)
	{
		// The instantiated object passes through the same validation as a retrieved one.
		this(context, Core.instantiate(context, entityName));
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 * @param context The context to be used
	 * @param nP_ReturnMendixObject The MendixObject instance of this proxy for use in the get- and set-methods.
	 */
	protected NP_Return(IContext context, IMendixObject nP_ReturnMendixObject)
	{
		// Comes before the type check, which would otherwise call getType() on null.
		if (nP_ReturnMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		// Accepts BellaRia.NP_Return and any specialization of it.
		if (!Core.isSubClassOf(entityName, nP_ReturnMendixObject.getType()))
			throw new IllegalArgumentException(String.format("The given object is not a %s", entityName));

		this.nP_ReturnMendixObject = nP_ReturnMendixObject;
		this.context = context;
	}

	/**
	 * @deprecated Use 'NP_Return.load(IContext, IMendixIdentifier)' instead.
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 * @param context The context to be used
	 * @param mendixIdentifier The Mendix identifier of the Mendix object. To load from internal cache or database.
	 * @return The proxy instance of the NP_Return for use in the get- and set-methods.
	 */
	@Deprecated
	public static bellaria.proxies.NP_Return initialize(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		return bellaria.proxies.NP_Return.load(context, mendixIdentifier);
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 * @param context The context to be used
	 * @param nP_ReturnMendixObject The MendixObject instance of this proxy for use in the get- and set-methods.
	 * @return The proxy instance of the NP_Return for use in the get- and set-methods.
	 */
	public static bellaria.proxies.NP_Return initialize(IContext context, IMendixObject nP_ReturnMendixObject)
	{
		return new bellaria.proxies.NP_Return(context, nP_ReturnMendixObject);
	}

	/**
	 * Load the proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 * @param context The context to be used
	 * @param mendixIdentifier The Mendix identifier of the Mendix object. To load from internal cache or database.
	 * @return The proxy instance of the NP_Return for use in the get- and set-methods.
	 */
	public static bellaria.proxies.NP_Return load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		// A null result from retrieveId ends in IllegalArgumentException from the constructor, not
		// a null proxy.
		return bellaria.proxies.NP_Return.initialize(context, Core.retrieveId(context, mendixIdentifier));
	}

	/**
	 * Commit the changes of this NP_Return.
	 */
	public final void commit() throws CoreException
	{
		// Commits under the stored context. commit(IContext) allows another one, such as a sudo
		// clone.
		Core.commit(this.context, getMendixObject());
	}

	/**
	 * Commit the changes of this NP_Return.
	 * @param context The context to be used
	 */
	public final void commit(IContext context) throws CoreException
	{
		Core.commit(context, getMendixObject());
	}

	/**
	 * Delete the NP_Return.
	 *
	 */
	public final void delete()
	{
		// Deletes under the stored context, whose access rules therefore apply.
		Core.delete(this.context, getMendixObject());
	}

	/**
	 * Delete the NP_Return.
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
		return getValue(getContext());
	}

	/**
	 * @param context
	 * @return value of Value
	 */
	public final String getValue(IContext context)
	{
		// The cast assumes Value is a string attribute. An unset value returns null.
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
		// Only updates the in-memory object. Persist it with commit().
		getMendixObject().setValue(context, MemberNames.Value.toString(), value);
	}

	/**
	 * @return the MendixObject behind this proxy
	 */
	public final IMendixObject getMendixObject()
	{
		return nP_ReturnMendixObject;
	}

	/**
	 * @return context of this NP_Return
	 */
	public final IContext getContext()
	{
		return context;
	}

	/**
	 * Check equality of two NP_Return entities
	 * @param obj object to check against
	 * @return True if given object is the same as this object, otherwise false
	 */
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		// Exact class comparison: a subclass proxy wrapping the same object is not equal.
		if (obj != null && getClass().equals(obj.getClass()))
		{
			final bellaria.proxies.NP_Return that = (bellaria.proxies.NP_Return) obj;
			return getMendixObject().equals(that.getMendixObject());
		}
		return false;
	}

	/**
	 * @return Hashcode of the underlying Mendix Object
	 */
	public int hashCode()
	{
		// Hashes only the wrapped object, in line with equals.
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
	 * @return String GUID from this NP_Return
	 */
	@Deprecated
	public String getGUID()
	{
		// An id whose toLong() is 3 yields "ID_3".
		return "ID_" + getMendixObject().getId().toLong();
	}
}
