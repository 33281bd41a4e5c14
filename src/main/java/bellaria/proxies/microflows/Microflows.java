/*
 * Static helpers that run BellaRia microflows by name under the caller's context. Each passes an
 * empty parameter map and turns the untyped result into a Java value or proxy.
 */
package bellaria.proxies.microflows;

import com.mendix.core.Core;
import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.HashMap;

import bellaria.proxies.ContextEntity;

public class Microflows
{
	// These are the microflows for BellaRia
	
	public static boolean aSU(IContext context)
	{
		java.util.Map<java.lang.String, Object> params = new HashMap<java.lang.String, Object>();
		// The untyped result is cast to Boolean and then unboxed to the primitive return type.
		return (java.lang.Boolean)Core.microflowCall("BellaRia.ASU").withParams(params).execute(context);
	}

	public static void contxt_DeleteAll(IContext context)
	{
		java.util.Map<java.lang.String, Object> params = new HashMap<java.lang.String, Object>();
		Core.microflowCall("BellaRia.Contxt_DeleteAll").withParams(params).execute(context);
	}

	public static ContextEntity dS_Context(IContext context)
	{
		java.util.Map<java.lang.String, Object> params = new HashMap<java.lang.String, Object>();
		IMendixObject result = (IMendixObject)Core.microflowCall("BellaRia.DS_Context").withParams(params).execute(context);
		// A null result is returned as null without wrapping; any other object is wrapped in a
		// ContextEntity proxy bound to the same context.
		return result == null ? null : ContextEntity.initialize(context, result);
	}
}
