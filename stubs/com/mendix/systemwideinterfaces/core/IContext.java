/*
 * Stand-in for the Mendix runtime API: the context that runtime calls are made in. It carries
 * no user, session or security.
 */
package com.mendix.systemwideinterfaces.core;

public interface IContext
{
}
