package bellaria.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

/**
 * Specialization of system.proxies.Image that adds the association Image_ContextEntity. The
 * wrapped object, context, commit and delete come from the superclass.
 */
public class Image extends system.proxies.Image
{
	/**
	 * Internal name of this entity
	 */
	public static final String entityName = "BellaRia.Image";

	/**
	 * Enum describing members of this entity
	 */
	public enum MemberNames
	{
		PublicThumbnailPath("PublicThumbnailPath"),
		FileID("FileID"),
		Name("Name"),
		DeleteAfterDownload("DeleteAfterDownload"),
		Contents("Contents"),
		HasContents("HasContents"),
		Size("Size"),
		/**
		 * Association keys are module-qualified, unlike the attribute names above. The accessors
		 * depend on this exact string.
		 */
		Image_ContextEntity("BellaRia.Image_ContextEntity");

		private String metaName;

		MemberNames(String s)
		{
			metaName = s;
		}

		public String toString()
		{
			return this.metaName;
		}
	}

	public Image(IContext context)
	{
		this(context, Core.instantiate(context, entityName));
	}

	protected Image(IContext context, IMendixObject imageMendixObject)
	{
		// super must run first, so this narrower check comes after the superclass constructor. It
		// rejects objects that are not BellaRia.Image or a specialization of it.
		super(context, imageMendixObject);
		if (!Core.isSubClassOf(entityName, imageMendixObject.getType()))
			throw new IllegalArgumentException("The given object is not a " + entityName);
	}

	/**
	 * @deprecated Use 'Image.load(IContext, IMendixIdentifier)' instead.
	 */
	@Deprecated
	public static bellaria.proxies.Image initialize(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		return bellaria.proxies.Image.load(context, mendixIdentifier);
	}

	public static bellaria.proxies.Image initialize(IContext context, IMendixObject imageMendixObject)
	{
		return new bellaria.proxies.Image(context, imageMendixObject);
	}

	public static bellaria.proxies.Image load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		return bellaria.proxies.Image.initialize(context, Core.retrieveId(context, mendixIdentifier));
	}

	public static java.util.List<bellaria.proxies.Image> load(IContext context, String xPathConstraint) throws CoreException
	{
		java.util.List<bellaria.proxies.Image> result = new java.util.ArrayList<bellaria.proxies.Image>();
		for (IMendixObject obj : Core.retrieveXPathQuery(context, "//" + entityName + xPathConstraint))
			result.add(bellaria.proxies.Image.initialize(context, obj));
		return result;
	}

	/**
	 * @return value of Image_ContextEntity
	 * @throws CoreException
	 */
	public final bellaria.proxies.ContextEntity getImage_ContextEntity() throws CoreException
	{
		return getImage_ContextEntity(getContext());
	}

	/**
	 * @param context
	 * @return value of Image_ContextEntity
	 * @throws CoreException
	 */
	public final bellaria.proxies.ContextEntity getImage_ContextEntity(IContext context) throws CoreException
	{
		bellaria.proxies.ContextEntity result = null;
		// The association is read as an identifier, not as an object. A null identifier means no
		// ContextEntity is linked, and null is returned.
		IMendixIdentifier identifier = (IMendixIdentifier) this.getMendixObject().getValue(context, MemberNames.Image_ContextEntity.toString());
		if (identifier != null)
			result = bellaria.proxies.ContextEntity.load(context, identifier);
		return result;
	}

	/**
	 * Set value of Image_ContextEntity
	 * @param image_contextentity
	 */
	public final void setImage_ContextEntity(bellaria.proxies.ContextEntity image_contextentity)
	{
		setImage_ContextEntity(getContext(), image_contextentity);
	}

	/**
	 * Set value of Image_ContextEntity
	 * @param context
	 * @param image_contextentity
	 */
	public final void setImage_ContextEntity(IContext context, bellaria.proxies.ContextEntity image_contextentity)
	{
		// Passing null clears the association. Otherwise only the target's identifier is stored,
		// and the change is not committed here.
		if (image_contextentity == null)
			this.getMendixObject().setValue(context, MemberNames.Image_ContextEntity.toString(), null);
		else
			this.getMendixObject().setValue(context, MemberNames.Image_ContextEntity.toString(), image_contextentity.getMendixObject().getId());
	}

	/**
	 * Check equality of two Image entities
	 * @param obj object to check against
	 * @return True if given object is the same as this object, otherwise false
	 */
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		// Exact class match. A system.proxies.Image proxy over the same object is not equal to
		// this one.
		if (obj != null && getClass().equals(obj.getClass()))
		{
			final bellaria.proxies.Image that = (bellaria.proxies.Image) obj;
			return getMendixObject().equals(that.getMendixObject());
		}
		return false;
	}

	/**
	 * @return Hashcode of the underlying Mendix Object
	 */
	public int hashCode()
	{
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
	 * @return String GUID from this Image
	 */
	@Deprecated
	public String getGUID()
	{
		return "ID_" + getMendixObject().getId().toLong();
	}
}
