package bellaria.proxies;

import com.mendix.core.Core;
import com.mendix.core.CoreException;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Typed wrapper around one BellaRia.Point object. It keeps only the wrapped object and the
 * context it was given, so every read and write goes straight to that object.
 */
public class Point
{
	private final IMendixObject pointMendixObject;

	private final IContext context;

	public static final String entityName = "BellaRia.Point";

	/**
	 * Internal names of the members of this entity
	 */
	public enum MemberNames
	{
		X("X"),
		Y("Y"),
		/**
		 * Association member names carry the module prefix, unlike the attribute names X and Y.
		 */
		Point_Image("BellaRia.Point_Image");

		private String metaName;

		MemberNames(String s)
		{
			metaName = s;
		}

		@Override
		public String toString()
		{
			// This string, not the constant name, is the key passed to getValue and setValue.
			// Renaming a constant keeps the key; editing the string changes it.
			return metaName;
		}
	}

	public Point(IContext context)
	{
		// This only instantiates the object. Nothing is stored until commit is called.
		this(context, Core.instantiate(context, "BellaRia.Point"));
	}

	protected Point(IContext context, IMendixObject pointMendixObject)
	{
		if (pointMendixObject == null)
			throw new IllegalArgumentException("The given object cannot be null.");
		// Specializations of BellaRia.Point pass this check, so the wrapped object may be a
		// subtype.
		if (!Core.isSubClassOf("BellaRia.Point", pointMendixObject.getType()))
			throw new IllegalArgumentException("The given object is not a BellaRia.Point");

		this.pointMendixObject = pointMendixObject;
		// The context is not checked. If it is null, it reaches every accessor and commit or
		// delete that takes no context argument.
		this.context = context;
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
	public static Point initialize(IContext context, IMendixIdentifier id) throws CoreException
	{
		return load(context, id);
	}

	/**
	 * Initialize a proxy using context (recommended). This context will be used for
	 * security checking when the get- and set-methods without context parameters are called.
	 * The get- and set-methods with context parameter should be used when for instance sudo access is necessary (IContext.createSudoClone()), or some other context setting that differs from the current context.
	 *
	 * @param context The context to be used
	 * @param pointMendixObject The Mendix object for the new instance
	 * @return a new instance of this proxy class
	 */
	public static Point initialize(IContext context, IMendixObject pointMendixObject)
	{
		return new Point(context, pointMendixObject);
	}

	/**
	 * @see Core#retrieveId(IContext, IMendixIdentifier)
	 * @param context
	 * @param mendixIdentifier
	 * @return
	 * @throws com.mendix.core.CoreException
	 */
	public static Point load(IContext context, IMendixIdentifier mendixIdentifier) throws CoreException
	{
		IMendixObject pointMendixObject = Core.retrieveId(context, mendixIdentifier);
		return Point.initialize(context, pointMendixObject);
	}

	/**
	 * @see Core#retrieveXPathQuery(IContext, String)
	 * @param context
	 * @param xpathConstraint
	 * @return
	 * @throws com.mendix.core.CoreException
	 */
	public static List<Point> load(IContext context, String xpathConstraint) throws CoreException
	{
		List<Point> result = new ArrayList<Point>();
		// The constraint is appended right after the entity path. For example, "[X > 5]" gives
		// "//BellaRia.Point[X > 5]", so it must be a bracketed XPath predicate.
		for (IMendixObject pointMendixObject : Core.retrieveXPathQuery(context, "//"+entityName+xpathConstraint))
			result.add(Point.initialize(context, pointMendixObject));
		return result;
	}

	/**
	 * Commit the changes made on this proxy object.
	 */
	public final void commit() throws CoreException
	{
		Core.commit(context, getMendixObject());
	}

	/**
	 * Commit the changes made on this proxy object using the specified context.
	 */
	public final void commit(IContext context) throws CoreException
	{
		Core.commit(context, getMendixObject());
	}

	/**
	 * Delete the object.
	 */
	public final void delete()
	{
		// The platform call takes an array, so the single object is wrapped in one.
		Core.delete(context, new IMendixObject[]{getMendixObject()});
	}

	/**
	 * Delete the object using the specified context.
	 */
	public final void delete(IContext context)
	{
		Core.delete(context, new IMendixObject[]{getMendixObject()});
	}
	/**
	 * @return value of X
	 */
	public final BigDecimal getX()
	{
		return getX(getContext());
	}

	/**
	 * @param context
	 * @return value of X
	 */
	public final BigDecimal getX(IContext context)
	{
		return (BigDecimal) getMendixObject().getValue(context, MemberNames.X.toString());
	}

	/**
	 * Set value of X
	 * @param x
	 */
	public final void setX(BigDecimal x)
	{
		setX(getContext(), x);
	}

	/**
	 * Set value of X
	 * @param context
	 * @param x
	 */
	public final void setX(IContext context, BigDecimal x)
	{
		getMendixObject().setValue(context, MemberNames.X.toString(), x);
	}

	/**
	 * @return value of Y
	 */
	public final BigDecimal getY()
	{
		return getY(getContext());
	}

	/**
	 * @param context
	 * @return value of Y
	 */
	public final BigDecimal getY(IContext context)
	{
		return (BigDecimal) getMendixObject().getValue(context, MemberNames.Y.toString());
	}

	/**
	 * Set value of Y
	 * @param y
	 */
	public final void setY(BigDecimal y)
	{
		setY(getContext(), y);
	}

	/**
	 * Set value of Y
	 * @param context
	 * @param y
	 */
	public final void setY(IContext context, BigDecimal y)
	{
		getMendixObject().setValue(context, MemberNames.Y.toString(), y);
	}

	/**
	 * @throws com.mendix.core.CoreException
	 * @return value of Point_Image
	 */
	public final Image getPoint_Image() throws CoreException
	{
		return getPoint_Image(getContext());
	}

	/**
	 * @throws com.mendix.core.CoreException
	 * @param context
	 * @return value of Point_Image
	 */
	public final Image getPoint_Image(IContext context) throws CoreException
	{
		Image result = null;
		// The association holds an identifier, not an object. A second retrieve is needed, and
		// that retrieve is what can throw CoreException. A null identifier returns null without
		// any retrieval.
		IMendixIdentifier identifier = (IMendixIdentifier) getMendixObject().getValue(context, MemberNames.Point_Image.toString());
		if (identifier != null)
			result = Image.load(context, identifier);
		return result;
	}

	/**
	 * Set value of Point_Image
	 * @param point_image
	 */
	public final void setPoint_Image(Image point_image)
	{
		setPoint_Image(getContext(), point_image);
	}

	/**
	 * Set value of Point_Image
	 * @param context
	 * @param point_image
	 */
	public final void setPoint_Image(IContext context, Image point_image)
	{
		// Passing null clears the association. Otherwise only the image's identifier is stored,
		// not the proxy.
		if (point_image == null)
			getMendixObject().setValue(context, MemberNames.Point_Image.toString(), null);
		else
			getMendixObject().setValue(context, MemberNames.Point_Image.toString(), point_image.getMendixObject().getId());
	}

	/**
	 * @return the IMendixObject instance of this proxy for use in the Core interface.
	 */
	public final IMendixObject getMendixObject()
	{
		return pointMendixObject;
	}

	/**
	 * @return the IContext instance of this proxy, or null if no IContext instance was specified at initialization.
	 */
	public final IContext getContext()
	{
		return context;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		// This compares exact classes, so a proxy of a subclass never equals a Point proxy, even
		// over the same object. Equality and hashCode both delegate to the wrapped object, which
		// keeps them consistent.
		if (obj != null && getClass().equals(obj.getClass()))
		{
      final Point that = (Point) obj;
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
		return "BellaRia.Point";
	}

	/**
	 * @return String GUID from this object, format: ID_0000000000
	 * @deprecated Use getMendixObject().getId().toLong() to get a unique identifier for this object.
	 */
	@Deprecated
	public String getGUID()
	{
		// For example, an id whose toLong() is 42 gives "ID_42".
		return "ID_" + getMendixObject().getId().toLong();
	}
}
