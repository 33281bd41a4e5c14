/*
 * Stand-in for the Mendix runtime API: a call of the microflow Module.Name, which runs the app's
 * UserAction class <module in lower case>.microflows.<Name> in the given context. It passes no
 * parameters to the microflow.
 */
package com.mendix.core;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.UserAction;

import java.util.Map;

public final class MicroflowCall
{
	private final String name;

	MicroflowCall(String name)
	{
		this.name = name;
	}

	public MicroflowCall withParams(Map<String, Object> params)
	{
		if (!params.isEmpty())
			throw new IllegalArgumentException("The stand-in passes no parameters to the microflow " + name);
		return this;
	}

	@SuppressWarnings("unchecked")
	public <R> R execute(IContext context)
	{
		int dot = name.indexOf('.');
		UserAction<R> action;
		try
		{
			Class<?> type = Class.forName(name.substring(0, Math.max(dot, 0)).toLowerCase() + ".microflows." + name.substring(dot + 1));
			action = (UserAction<R>) type.getConstructor(IContext.class).newInstance(context);
		}
		catch (ReflectiveOperationException | ClassCastException e)
		{
			throw new IllegalArgumentException("Unknown microflow " + name, e);
		}
		try
		{
			return action.executeAction();
		}
		catch (Exception e)
		{
			throw new IllegalStateException("The microflow " + name + " failed", e);
		}
	}
}
