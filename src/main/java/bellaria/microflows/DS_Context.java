/*
 * Microflow action that creates a ContextEntity and commits it before returning its raw object, so
 * the result can be loaded by id at once and each call gives a distinct object.
 */
package bellaria.microflows;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;
import com.mendix.systemwideinterfaces.core.UserAction;

import bellaria.proxies.ContextEntity;

/**
 * The data source of the module's page: a new, committed BellaRia.ContextEntity.
 */
public class DS_Context extends UserAction<IMendixObject>
{
	public DS_Context(IContext context)
	{
		super(context);
	}

	@java.lang.Override
	public IMendixObject executeAction() throws Exception
	{
		ContextEntity contextEntity = new ContextEntity(getContext());
		contextEntity.commit();
		return contextEntity.getMendixObject();
	}
}
