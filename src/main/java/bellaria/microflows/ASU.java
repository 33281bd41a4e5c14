package bellaria.microflows;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.UserAction;

import bellaria.proxies.microflows.Microflows;

/**
 * The after-startup microflow: clears the context objects left from an earlier run. Returning
 * true tells the runtime that start-up succeeded.
 */
public class ASU extends UserAction<java.lang.Boolean>
{
	public ASU(IContext context)
	{
		super(context);
	}

	@java.lang.Override
	public java.lang.Boolean executeAction() throws Exception
	{
		Microflows.contxt_DeleteAll(getContext());
		return true;
	}
}
