package system.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Proxy for System.Image. Apart from the constructors and initialize/load, this class adds
 * accessors only for PublicThumbnailPath; everything else comes from FileDocument.
 */
public class Image extends system.proxies.FileDocument
{

	public static final String entityName = "System.Image";

	/**
	 * Internal names of the members of this entity
	 */
	public enum MemberNames
	{
		PublicThumbnailPath("PublicThumbnailPath"),
		FileID("FileID"),
		Name("Name"),
		DeleteAfterDownload("DeleteAfterDownload"),
		Contents("Contents"),
		HasContents("HasContents"),
		/**
		 * The enum also names members that this class has no accessors for.
		 */
		Size("Size");

		private String metaName;

		MemberNames(String s)
		{
			metaName = s;
		}

		@Override
		public String toString()
		{
			return metaName;
		}
	}

	public Image(IContext context)
	{
		this(context, Core.instantiate(context, entityName));
	}

	protected Image(IContext context, IMendixObject imageMendixObject)
	{
		// The super call must come first, so the System.Image check below runs only after the
		// superclass constructor has finished with the object.
		super(context, imageMendixObject);
		// Specializations of System.Image pass this check.
		if (!Core.isSubClassOf("System.Image", imageMendixObject.getType()))
			throw new IllegalArgumentException("The given object is not a System.Image");
	}

	/**
	 * @deprecated initializing objects is deprecated, use instantiate instead.
	 * @see Core#instantiate(IContext, String)
	 * @param context
	 * @param id
	 * @return
	 * @throws com.mendix.core.CoreException
	 */
	@Deprecated
	public static Image initialize(IContext context, IMendixIdentifier id) throws CoreException
	{
		return load(context, id);
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for
	 * security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone()), or some other context setting that differs from the current context.
	 *
	 * @param context The context to be used
	 * @param imageMendixObject The Mendix object for the new instance
	 * @return a new instance of this proxy class
	 */
	public static Image initialize(IContext context, IMendixObject imageMendixObject)
	{
		// Objects of the BellaRia.Image specialization get that module's proxy, which the
		// return type requires to be a subclass of this one. A null object is refused by the
		// constructor.
		if (imageMendixObject != null && Core.isSubClassOf("BellaRia.Image", imageMendixObject.getType()))
			return bellaria.proxies.Image.initialize(context, imageMendixObject);
		return new Image(context, imageMendixObject);
	}

	/**
	 * @see Core#retrieveId(IContext, IMendixIdentifier)
	 * @param context
	 * @param mendixIdentifier
	 * @return
	 * @throws com.mendix.core.CoreException
	 */
	public static Image load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		IMendixObject imageMendixObject = Core.retrieveId(context, mendixIdentifier);
		// Loading goes through initialize, so each result gets the most specific proxy for its
		// type.
		return Image.initialize(context, imageMendixObject);
	}

	/**
	 * @see Core#retrieveXPathQuery(IContext, String)
	 * @param context
	 * @param xpathConstraint
	 * @return
	 * @throws com.mendix.core.CoreException
	 */
	public static List<? extends Image> load(IContext context, String xpathConstraint) throws CoreException
	{
		// The return type is a wildcard because elements may be BellaRia.Image proxies rather
		// than this class.
		List<Image> result = new ArrayList<Image>();
		for (IMendixObject imageMendixObject : Core.retrieveXPathQuery(context, "//"+entityName+xpathConstraint))
			result.add(Image.initialize(context, imageMendixObject));
		return result;
	}

	/**
	 * @return value of PublicThumbnailPath
	 */
	public final String getPublicThumbnailPath()
	{
		return getPublicThumbnailPath(getContext());
	}

	/**
	 * @param context
	 * @return value of PublicThumbnailPath
	 */
	public final String getPublicThumbnailPath(IContext context)
	{
		return (String) getMendixObject().getValue(context, MemberNames.PublicThumbnailPath.toString());
	}

	/**
	 * Set value of PublicThumbnailPath
	 * @param publicthumbnailpath
	 */
	public final void setPublicThumbnailPath(String publicthumbnailpath)
	{
		setPublicThumbnailPath(getContext(), publicthumbnailpath);
	}

	/**
	 * Set value of PublicThumbnailPath
	 * @param context
	 * @param publicthumbnailpath
	 */
	public final void setPublicThumbnailPath(IContext context, String publicthumbnailpath)
	{
		getMendixObject().setValue(context, MemberNames.PublicThumbnailPath.toString(), publicthumbnailpath);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		// This compares exact classes, so a System.Image proxy and a BellaRia.Image proxy
		// over the same object are not equal. initialize always picks the same class for a given
		// object type.
		if (obj != null && getClass().equals(obj.getClass()))
		{
      final Image that = (Image) obj;
      return getMendixObject().equals(that.getMendixObject());
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		return getMendixObject().hashCode();
	}

	/**
	 * @return String name of this class
	 */
	public static String getType()
	{
		return "System.Image";
	}

	/**
	 * @return String GUID from this object, format: ID_0000000000
	 * @deprecated Use getMendixObject().getId().toLong() to get a unique identifier for this object.
	 */
	@Override
	@Deprecated
	public String getGUID()
	{
		// For example, an id whose toLong() is 42 gives "ID_42".
		return "ID_" + getMendixObject().getId().toLong();
	}
}
