/*
 * Stand-in for the Mendix runtime API: an object and its member values, held in memory.
 */
package com.mendix.core;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.util.HashMap;
import java.util.Map;

final class MendixObject implements IMendixObject
{
	private final String type;

	private final IMendixIdentifier id;

	private final Map<String, Object> values;

	MendixObject(String type, IMendixIdentifier id, Map<String, Object> values)
	{
		this.type = type;
		this.id = id;
		this.values = values;
	}

	@Override
	public String getType()
	{
		return type;
	}

	@Override
	public IMendixIdentifier getId()
	{
		return id;
	}

	@Override
	public Object getValue(IContext context, String member)
	{
		checkMember(member);
		return values.get(member);
	}

	@Override
	public void setValue(IContext context, String member, Object value)
	{
		checkMember(member);
		// Any value is stored as given, with no check against the member's type, unlike the Mendix
		// runtime, which refuses a value of the wrong type.
		values.put(member, value);
	}

	private void checkMember(String member)
	{
		if (!Core.hasMember(type, member))
			throw new IllegalArgumentException(type + " has no member " + member);
	}

	MendixObject copy()
	{
		return new MendixObject(type, id, new HashMap<>(values));
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof MendixObject && ((MendixObject) obj).id.equals(id);
	}

	@Override
	public int hashCode()
	{
		return id.hashCode();
	}
}
