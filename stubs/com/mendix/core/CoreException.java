/*
 * Stand-in for the Mendix runtime API: the checked exception of runtime calls.
 */
package com.mendix.core;

public class CoreException extends Exception
{
	public CoreException(String message)
	{
		super(message);
	}
}
