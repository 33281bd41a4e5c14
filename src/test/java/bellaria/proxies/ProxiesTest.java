/*
 * Checks the generated entity proxies against the in-memory runtime: each test creates objects
 * through a proxy, commits them, loads them back by id or by an XPath constraint, and compares
 * proxies, member values and associations. Committed objects outlive each test, so queries filter
 * on values no other test uses, or the checks use contains instead of comparing whole lists. The
 * last test covers what the proxies refuse: a null object, an object of another entity and an id
 * that was deleted.
 */
package bellaria.proxies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.Test;

class ProxiesTest
{
	/**
	 * JUnit builds a new test instance per method, so each test has its own context.
	 */
	private final IContext context = Core.createSystemContext();

	@Test
	void contextEntityIsCommittedLoadedAndDeleted() throws Exception
	{
		ContextEntity entity = new ContextEntity(context);
		entity.commit();
		IMendixIdentifier id = entity.getMendixObject().getId();

		assertEquals(entity, ContextEntity.load(context, id));
		// The id is quoted, yet it still matches because the stub compares a numeric member as a
		// BigDecimal.
		assertEquals(List.of(entity), ContextEntity.load(context, "[id='" + id.toLong() + "']"));

		entity.delete();
		assertEquals(List.of(), ContextEntity.load(context, "[id='" + id.toLong() + "']"));
		// After the delete, loading by id is expected to throw rather than return null.
		assertThrows(IllegalArgumentException.class, () -> ContextEntity.load(context, id));
	}

	@Test
	void extractIsFoundByText() throws Exception
	{
		Extract extract = new Extract(context);
		extract.setText("rising dough");
		extract.commit();
		// This second Extract has no Text, so it stays out of the result, because a member that is
		// null only matches !=.
		new Extract(context).commit();

		List<Extract> found = Extract.load(context, "[Text='rising dough']");
		assertEquals(List.of(extract), found);
		assertEquals("rising dough", found.get(0).getText());
	}

	@Test
	void feedIsFoundByModelValue() throws Exception
	{
		Feed feed = new Feed(context);
		feed.setValue("margherita");
		feed.setMLModelValue(734);
		feed.commit();

		List<Feed> found = Feed.load(context, "[MLModelValue=734]");
		assertEquals(List.of(feed), found);
		assertEquals("margherita", found.get(0).getValue());
		assertEquals(734, found.get(0).getMLModelValue());
	}

	@Test
	void npReturnIsLoadedById() throws Exception
	{
		NP_Return result = new NP_Return(context);
		result.setValue("0.93");
		result.commit();

		assertEquals("0.93", NP_Return.load(context, result.getMendixObject().getId()).getValue());
	}

	@Test
	void pointIsFoundByXAndLinkedToItsImage() throws Exception
	{
		Image image = new Image(context);
		image.commit();
		Point low = new Point(context);
		low.setX(new BigDecimal("5"));
		// This Point has X 5, no Y and no image, so X > 6 must exclude it while keeping high with
		// 7.25.
		low.commit();
		Point high = new Point(context);
		high.setX(new BigDecimal("7.25"));
		high.setY(new BigDecimal("-1.5"));
		high.setPoint_Image(image);
		high.commit();

		List<Point> found = Point.load(context, "[X > 6]");
		assertTrue(found.contains(high));
		assertFalse(found.contains(low));
		Point loaded = found.get(found.indexOf(high));
		// BigDecimal.equals also compares scale, so the stored values must keep the scale they
		// were written with.
		assertEquals(new BigDecimal("7.25"), loaded.getX());
		assertEquals(new BigDecimal("-1.5"), loaded.getY());
		assertEquals(image, loaded.getPoint_Image());

		// Setting the association to null and committing must also clear it in the stored object.
		loaded.setPoint_Image(null);
		loaded.commit();
		assertNull(Point.load(context, high.getMendixObject().getId()).getPoint_Image());
	}

	@Test
	void imageLoadGivesTheProxyOfEachObjectsEntity() throws Exception
	{
		ContextEntity entity = new ContextEntity(context);
		entity.commit();
		Image image = new Image(context);
		image.setPublicThumbnailPath("thumbs/oven.png");
		image.setImage_ContextEntity(entity);
		image.commit();
		system.proxies.Image plain = new system.proxies.Image(context);
		plain.commit();

		// Loading through the System.Image proxy is expected to yield the BellaRia Image subclass
		// for a BellaRia object, which makes the cast below work, and the plain proxy for a
		// System.Image object.
		system.proxies.Image loaded = system.proxies.Image.load(context, image.getMendixObject().getId());
		assertSame(Image.class, loaded.getClass());
		assertEquals("thumbs/oven.png", loaded.getPublicThumbnailPath());
		assertEquals(entity, ((Image) loaded).getImage_ContextEntity());
		assertSame(system.proxies.Image.class, system.proxies.Image.load(context, plain.getMendixObject().getId()).getClass());

		List<? extends system.proxies.Image> all = system.proxies.Image.load(context, "");
		assertTrue(all.contains(image));
		assertTrue(all.contains(plain));
	}

	@Test
	void onnxFileIsCommittedFoundAndDeleted() throws Exception
	{
		ONNXFile file = new ONNXFile(context);
		file.getMendixObject().setValue(context, ONNXFile.MemberNames.Name.toString(), "crust.onnx");
		file.commit();

		assertEquals(List.of(file), ONNXFile.load(context, "[Name='crust.onnx']"));
		file.delete();
		assertEquals(List.of(), ONNXFile.load(context, "[Name='crust.onnx']"));
	}

	@Test
	void proxiesRefuseNullOtherEntitiesAndGoneIds() throws Exception
	{
		Feed feed = new Feed(context);
		assertThrows(IllegalArgumentException.class, () -> Extract.initialize(context, feed.getMendixObject()));
		// A plain System.Image is a generalization of BellaRia Image, not a specialization, so the
		// subclass proxy refuses it.
		assertThrows(IllegalArgumentException.class, () -> Image.initialize(context, new system.proxies.Image(context).getMendixObject()));
		assertThrows(IllegalArgumentException.class, () -> Point.initialize(context, (IMendixObject) null));
		assertThrows(IllegalArgumentException.class, () -> ONNXFile.initialize(context, (IMendixObject) null));

		Image image = new Image(context);
		image.commit();
		image.delete();
		assertThrows(IllegalArgumentException.class, () -> system.proxies.Image.load(context, image.getMendixObject().getId()));
	}
}
