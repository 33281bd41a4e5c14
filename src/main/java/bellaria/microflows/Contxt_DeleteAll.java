/*
 * Microflow action that loads every committed ContextEntity through an empty XPath constraint and
 * deletes each one, leaving other entities alone; its Void result is always null.
 */
package bellaria.microflows;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.UserAction;

import bellaria.proxies.ContextEntity;

/**
 * Deletes every committed BellaRia.ContextEntity.
 */
public class Contxt_DeleteAll extends UserAction<java.lang.Void>
{
	public Contxt_DeleteAll(IContext context)
	{
		super(context);
	}

	@java.lang.Override
	public java.lang.Void executeAction() throws Exception
	{
		for (ContextEntity contextEntity : ContextEntity.load(getContext(), ""))
			contextEntity.delete();
		return null;
	}
}
