/*
 * Runs the module's three microflows through their generated Microflows calls and checks the
 * committed objects they leave behind. It also checks how a call fails when the name has no
 * matching action class.
 */
package bellaria.proxies.microflows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;

import java.util.List;

import org.junit.jupiter.api.Test;

import bellaria.proxies.ContextEntity;
import bellaria.proxies.Extract;

class MicroflowsTest
{
	private final IContext context = Core.createSystemContext();

	@Test
	void dsContextGivesANewCommittedContextEntity() throws Exception
	{
		ContextEntity first = Microflows.dS_Context(context);
		ContextEntity second = Microflows.dS_Context(context);

		assertEquals(first, ContextEntity.load(context, first.getMendixObject().getId()));
		assertEquals(second, ContextEntity.load(context, second.getMendixObject().getId()));
		// Two calls must give two distinct objects, not one shared context.
		assertNotEquals(first, second);
	}

	@Test
	void contxtDeleteAllDeletesOnlyContextEntities() throws Exception
	{
		Microflows.dS_Context(context);
		Microflows.dS_Context(context);
		Extract extract = new Extract(context);
		extract.commit();

		Microflows.contxt_DeleteAll(context);

		// The list must be empty even though other tests may have committed ContextEntity objects,
		// since the microflow deletes every one; the Extract must survive.
		assertEquals(List.of(), ContextEntity.load(context, ""));
		assertEquals(extract, Extract.load(context, extract.getMendixObject().getId()));
	}

	@Test
	void asuClearsContextEntitiesAndSucceeds() throws Exception
	{
		Microflows.dS_Context(context);

		assertTrue(Microflows.aSU(context));
		assertEquals(List.of(), ContextEntity.load(context, ""));
	}

	@Test
	void unknownMicroflowFailsWithItsName()
	{
		// The stub turns the name into the class name bellaria.microflows.DS_Missing.
		// Class.forName fails, and the resulting IllegalArgumentException names the microflow.
		RuntimeException error = assertThrows(RuntimeException.class, () -> Core.microflowCall("BellaRia.DS_Missing").execute(context));
		assertTrue(error.getMessage().contains("BellaRia.DS_Missing"));
	}
}
