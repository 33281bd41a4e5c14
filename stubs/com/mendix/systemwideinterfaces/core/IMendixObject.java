/*
 * Stand-in for the Mendix runtime API: an object of an entity of the domain model. getValue and
 * setValue refuse a member that the entity, with its generalizations, does not have; an
 * association's value is the IMendixIdentifier of its target.
 */
package com.mendix.systemwideinterfaces.core;

public interface IMendixObject
{
	String getType();

	IMendixIdentifier getId();

	Object getValue(IContext context, String member);

	void setValue(IContext context, String member, Object value);
}
