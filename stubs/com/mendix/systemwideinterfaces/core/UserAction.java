/*
 * Stand-in for the Mendix runtime API: an action that the runtime runs in a context, such as a
 * microflow of the app, and the result that it gives back.
 */
package com.mendix.systemwideinterfaces.core;

public abstract class UserAction<R>
{
	private final IContext context;

	public UserAction(IContext context)
	{
		this.context = context;
	}

	public IContext getContext()
	{
		return context;
	}

	public abstract R executeAction() throws Exception;
}
