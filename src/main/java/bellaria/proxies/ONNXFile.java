package bellaria.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

/**
 * Specialization of system.proxies.FileDocument with no members of its own. Storage, commit and
 * delete all come from the superclass.
 */
public class ONNXFile extends system.proxies.FileDocument
{
	/**
	 * Internal name of this entity
	 */
	public static final String entityName = "BellaRia.ONNXFile";

	/**
	 * Enum describing members of this entity
	 */
	public enum MemberNames
	{
		/**
		 * Lists only inherited attributes. These strings are the member names in the domain model.
		 */
		FileID("FileID"),
		Name("Name"),
		DeleteAfterDownload("DeleteAfterDownload"),
		Contents("Contents"),
		HasContents("HasContents"),
		Size("Size");

		private final String metaName;

		MemberNames(String s)
		{
			metaName = s;
		}

		/**
		 * Returns the model name, not the enum constant's name.
		 */
		public String toString()
		{
			return this.metaName;
		}
	}

	/**
	 * Create a new instance of this proxy. This will make the Core create a new ONNXFile instance.
	 * @param context The context in which this ONNXFile is created.
	 */
	public ONNXFile(IContext context)
	{
		// The created object is still checked by the protected constructor.
		this(context, Core.instantiate(context, entityName));
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 * @param context The context to be used
	 * @param oNNXFileMendixObject The MendixObject instance of this proxy for use in the get- and set-methods.
	 */
	protected ONNXFile(IContext context, IMendixObject oNNXFileMendixObject)
	{
		// super must be the first statement, so this class's type check runs only after the
		// superclass constructor has finished.
		super(context, oNNXFileMendixObject);
		// Rejects objects that are not BellaRia.ONNXFile or a specialization of it, even if
		// they are valid file documents.
		if (!Core.isSubClassOf(entityName, oNNXFileMendixObject.getType()))
			throw new IllegalArgumentException(String.format("The given object is not a %s", entityName));
	}

	/**
	 * @deprecated Use 'ONNXFile.load(IContext, IMendixIdentifier)' instead.
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 * @param context The context to be used
	 * @param mendixIdentifier The Mendix identifier of the Mendix object. To load from internal cache or database.
	 * @return The proxy instance of the ONNXFile for use in the get- and set-methods.
	 */
	@Deprecated
	public static bellaria.proxies.ONNXFile initialize(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		return bellaria.proxies.ONNXFile.load(context, mendixIdentifier);
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 * @param context The context to be used
	 * @param oNNXFileMendixObject The MendixObject instance of this proxy for use in the get- and set-methods.
	 * @return The proxy instance of the ONNXFile for use in the get- and set-methods.
	 */
	public static bellaria.proxies.ONNXFile initialize(IContext context, IMendixObject oNNXFileMendixObject)
	{
		return new bellaria.proxies.ONNXFile(context, oNNXFileMendixObject);
	}

	/**
	 * Load the proxy using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 * @param context The context to be used
	 * @param mendixIdentifier The Mendix identifier of the Mendix object. To load from internal cache or database.
	 * @return The proxy instance of the ONNXFile for use in the get- and set-methods.
	 */
	public static bellaria.proxies.ONNXFile load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		// If retrieveId returns null, the constructor throws IllegalArgumentException.
		return bellaria.proxies.ONNXFile.initialize(context, Core.retrieveId(context, mendixIdentifier));
	}

	/**
	 * Load the proxies using context (recommended). This context will be used for security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone() can be used to obtain sudo access).
	 * @param context The context to be used
	 * @param xPathConstraint The XPath constraint appended to the entity query.
	 * @return The list of ONNXFile proxies matching the constraint.
	 */
	public static java.util.List<bellaria.proxies.ONNXFile> load(IContext context, String xPathConstraint) throws CoreException
	{
		// %2$s is appended straight after the entity name. For example, "[Name='m']" gives
		// "//BellaRia.ONNXFile[Name='m']". A null constraint renders as "null".
		return Core.createXPathQuery(String.format("//%1$s%2$s", entityName, xPathConstraint)).execute(context).stream()
			.map(obj -> bellaria.proxies.ONNXFile.initialize(context, obj))
			.collect(java.util.stream.Collectors.toList());
	}

	/**
	 * Check equality of two ONNXFile entities
	 * @param obj object to check against
	 * @return True if given object is the same as this object, otherwise false
	 */
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		// Exact class match, so a FileDocument proxy over the same object is not equal to this
		// one.
		if (obj != null && getClass().equals(obj.getClass()))
		{
			final bellaria.proxies.ONNXFile that = (bellaria.proxies.ONNXFile) obj;
			return getMendixObject().equals(that.getMendixObject());
		}
		return false;
	}

	/**
	 * @return Hashcode of the underlying Mendix Object
	 */
	public int hashCode()
	{
		// Hashes the wrapped object, which is exactly what equals compares.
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
	 * @return String GUID from this ONNXFile
	 */
	@Deprecated
	public String getGUID()
	{
		// An id whose toLong() is 99 yields "ID_99".
		return "ID_" + getMendixObject().getId().toLong();
	}
}
