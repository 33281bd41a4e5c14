/*
 * Command-line run of the module's flow, where the first argument names an image and each later
 * one is an x,y point. main runs the after-startup microflow and commits an Image linked to a
 * fresh ContextEntity from the page data source. It then commits a Point linked to that image for
 * each readable pair, lists the points found through that link, and deletes every ContextEntity.
 */
package bellaria.example;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;

import java.math.BigDecimal;

import bellaria.proxies.ContextEntity;
import bellaria.proxies.Image;
import bellaria.proxies.Point;
import bellaria.proxies.microflows.Microflows;

/**
 * Does the part of the Mendix runtime and the module's page: runs the after-startup microflow,
 * stores an image with the given points for the page's context object, reads the points back and
 * clears the context objects away.
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		// Without arguments only the usage is printed, so no context is created and nothing is
		// committed.
		if (args.length == 0)
		{
			System.out.println("Usage: mvn -q compile exec:java -Dexec.args=\"IMAGE-NAME X,Y [X,Y ...]\"");
			System.out.println("For example: mvn -q compile exec:java -Dexec.args=\"photo.png 1.5,2 3,4.25\"");
			return;
		}
		IContext context = Core.createSystemContext();
		System.out.println("After-startup microflow: " + Microflows.aSU(context));

		ContextEntity page = Microflows.dS_Context(context);
		Image image = new Image(context);
		image.getMendixObject().setValue(context, Image.MemberNames.Name.toString(), args[0]);
		image.setImage_ContextEntity(page);
		image.commit();

		for (int i = 1; i < args.length; i++)
		{
			BigDecimal[] xy = parsePoint(args[i]);
			if (xy == null)
			{
				System.out.println("Skipped '" + args[i] + "': a point is written x,y");
				continue;
			}
			Point point = new Point(context);
			point.setX(xy[0]);
			point.setY(xy[1]);
			point.setPoint_Image(image);
			point.commit();
		}

		// The query compares the Point_Image association with the image's numeric id, so only
		// points linked to this image are listed.
		for (Point point : Point.load(context, "[" + Point.MemberNames.Point_Image + "=" + image.getMendixObject().getId().toLong() + "]"))
			System.out.println("Point (" + point.getX() + ", " + point.getY() + ") on "
				+ point.getPoint_Image().getMendixObject().getValue(context, Image.MemberNames.Name.toString()));

		Microflows.contxt_DeleteAll(context);
		System.out.println("ContextEntity objects left: " + ContextEntity.load(context, "").size());
	}

	private static BigDecimal[] parsePoint(String pair)
	{
		// Limit -1 keeps empty parts. "1," gives "1" and "", and BigDecimal then refuses the empty
		// part. "3;4" gives one part. Both therefore yield null.
		String[] parts = pair.split(",", -1);
		if (parts.length != 2)
			return null;
		try
		{
			return new BigDecimal[]{new BigDecimal(parts[0].trim()), new BigDecimal(parts[1].trim())};
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}
}
