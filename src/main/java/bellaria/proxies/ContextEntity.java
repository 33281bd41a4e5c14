package bellaria.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

/**
 * Proxy around one Mendix object of entity BellaRia.ContextEntity or a specialization of it.
 * Both fields are final, so a proxy keeps the same object and the same default context for its
 * whole life.
 */
public class ContextEntity
{
	private final IMendixObject contextEntityMendixObject;

	private final IContext context;

	/**
	 * Internal name of this entity
	 */
	public static final String entityName = "BellaRia.ContextEntity";

	/**
	 * Create a new instance of this proxy. This will make the Core create a new ContextEntity instance.
	 * @param context The context in which this ContextEntity is created.
	 */
	public ContextEntity(IContext context)
	{
		// The object is created in the given context and then goes through the same null and type
		// checks as any wrapped object.
		this(context, Core.instantiate(context, entityName));
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 * @param context The context to be used
	 * @param contextEntityMendixObject The MendixObject instance of this proxy for use in the get- and set-methods.
	 */
	protected ContextEntity(IContext context, IMendixObject contextEntityMendixObject)
	{
		// This check comes before the type check because getType() below would otherwise be called
		// on null.
		if (contextEntityMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		// isSubClassOf also accepts the entity itself, so objects of this exact entity and of any
		// specialization both pass.
		if (!Core.isSubClassOf(entityName, contextEntityMendixObject.getType()))
			throw new IllegalArgumentException("The given object is not a " + entityName);

		this.contextEntityMendixObject = contextEntityMendixObject;
		// The context is stored without a null check. The methods without a context parameter pass
		// on whatever was stored here.
		this.context = context;
	}

	/**
	 * @deprecated Use 'ContextEntity.load(IContext, IMendixIdentifier)' instead.
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 * @param context The context to be used
	 * @param mendixIdentifier The Mendix identifier of the Mendix object. To load from internal cache or database.
	 * @return The proxy instance of the ContextEntity for use in the get- and set-methods.
	 */
	@Deprecated
	public static bellaria.proxies.ContextEntity initialize(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		return bellaria.proxies.ContextEntity.load(context, mendixIdentifier);
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 * @param context The context to be used
	 * @param contextEntityMendixObject The MendixObject instance of this proxy for use in the get- and set-methods.
	 * @return The proxy instance of the ContextEntity for use in the get- and set-methods.
	 */
	public static bellaria.proxies.ContextEntity initialize(IContext context, IMendixObject contextEntityMendixObject)
	{
		return new bellaria.proxies.ContextEntity(context, contextEntityMendixObject);
	}

	/**
	 * Load the proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 * @param context The context to be used
	 * @param mendixIdentifier The Mendix identifier of the Mendix object. To load from internal cache or database.
	 * @return The proxy instance of the ContextEntity for use in the get- and set-methods.
	 */
	public static bellaria.proxies.ContextEntity load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		// Whatever retrieveId returns goes through the constructor, so a null result surfaces as
		// IllegalArgumentException rather than a null proxy.
		return bellaria.proxies.ContextEntity.initialize(context, Core.retrieveId(context, mendixIdentifier));
	}

	/**
	 * Load the proxies using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 * @param context The context to be used
	 * @param xPathConstraint The XPath constraint appended to the entity query.
	 * @return The list of ContextEntity proxies matching the constraint.
	 */
	public static java.util.List<bellaria.proxies.ContextEntity> load(IContext context, String xPathConstraint) throws CoreException
	{
		java.util.List<bellaria.proxies.ContextEntity> result = new java.util.ArrayList<bellaria.proxies.ContextEntity>();
		// The constraint is appended verbatim and must bring its own brackets. For example,
		// "[id='1']" gives "//BellaRia.ContextEntity[id='1']", and an empty string leaves the
		// bare entity path. Each returned object becomes one proxy, in query order.
		for (IMendixObject obj : Core.retrieveXPathQuery(context, "//" + entityName + xPathConstraint))
			result.add(bellaria.proxies.ContextEntity.initialize(context, obj));
		return result;
	}

	/**
	 * Commit the changes of this ContextEntity.
	 */
	public final void commit() throws CoreException
	{
		// Uses the stored context, so its security rules apply. Pass a different context, such as
		// a sudo clone, through commit(IContext).
		Core.commit(this.context, getMendixObject());
	}

	/**
	 * Commit the changes of this ContextEntity.
	 * @param context The context to be used
	 */
	public final void commit(IContext context) throws CoreException
	{
		Core.commit(context, getMendixObject());
	}

	/**
	 * Delete the ContextEntity.
	 *
	 */
	public final void delete()
	{
		Core.delete(this.context, getMendixObject());
	}

	/**
	 * Delete the ContextEntity.
	 * @param context The context to be used
	 *
	 */
	public final void delete(IContext context)
	{
		Core.delete(context, getMendixObject());
	}

	/**
	 * @return the MendixObject behind this proxy
	 */
	public final IMendixObject getMendixObject()
	{
		return contextEntityMendixObject;
	}

	/**
	 * @return context of this ContextEntity
	 */
	public final IContext getContext()
	{
		return context;
	}

	/**
	 * Check equality of two ContextEntity entities
	 * @param obj object to check against
	 * @return True if given object is the same as this object, otherwise false
	 */
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		// getClass() equality instead of instanceof means a proxy of a subclass never equals this
		// proxy, even if both wrap the same object.
		if (obj != null && getClass().equals(obj.getClass()))
		{
			final bellaria.proxies.ContextEntity that = (bellaria.proxies.ContextEntity) obj;
			return getMendixObject().equals(that.getMendixObject());
		}
		return false;
	}

	/**
	 * @return Hashcode of the underlying Mendix Object
	 */
	public int hashCode()
	{
		// Hashes the same object that equals compares, so equal proxies always have equal hash
		// codes.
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
	 * @return String GUID from this ContextEntity
	 */
	@Deprecated
	public String getGUID()
	{
		// An id whose toLong() is 42 yields "ID_42".
		return "ID_" + getMendixObject().getId().toLong();
	}
}
