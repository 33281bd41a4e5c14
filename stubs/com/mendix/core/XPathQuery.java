/*
 * Stand-in for the Mendix runtime API: an XPath query over the committed objects, of the form
 * //Module.Entity followed by zero or more predicates [member op value], where op is one of
 * = != < <= > >=, member is an attribute, an association (compared by its target's id) or id,
 * and value is a quoted string or a number. Anything else is refused with a CoreException.
 */
package com.mendix.core;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class XPathQuery
{
	private static final Pattern entityPattern = Pattern.compile("//(\\w+\\.\\w+)");

	private static final Pattern predicatePattern = Pattern.compile("\\[\\s*([\\w.]+)\\s*(!=|<=|>=|=|<|>)\\s*('[^']*'|-?\\d+(?:\\.\\d+)?)\\s*\\]");

	private final String xpath;

	XPathQuery(String xpath)
	{
		this.xpath = xpath;
	}

	public List<IMendixObject> execute(IContext context) throws CoreException
	{
		Matcher matcher = entityPattern.matcher(xpath);
		if (!matcher.lookingAt() || !Core.isEntity(matcher.group(1)))
			throw new CoreException("Cannot read the XPath query " + xpath);
		String entity = matcher.group(1);
		List<String[]> predicates = new ArrayList<>();
		int start = matcher.end();
		matcher.usePattern(predicatePattern);
		while (start < xpath.length())
		{
			// This stub reads only simple [member op value] predicates and throws CoreException on
			// anything else, unlike Mendix, whose XPath also takes and, or, functions such as
			// contains() and paths over associations.
			if (!matcher.region(start, xpath.length()).lookingAt()
				|| !(matcher.group(1).equals("id") || Core.hasMember(entity, matcher.group(1))))
				throw new CoreException("Cannot read the XPath query " + xpath);
			predicates.add(new String[]{matcher.group(1), matcher.group(2), matcher.group(3)});
			start = matcher.end();
		}
		List<IMendixObject> result = new ArrayList<>();
		// Unlike Mendix, which applies a user context's entity access rules to the retrieve, this
		// stub ignores the context when it picks objects.
		for (MendixObject object : Core.committedObjects())
			if (Core.isSubClassOf(entity, object.getType()) && matchesAll(context, object, predicates))
				result.add(object.copy());
		return result;
	}

	private boolean matchesAll(IContext context, IMendixObject object, List<String[]> predicates) throws CoreException
	{
		for (String[] predicate : predicates)
			if (!matches(context, object, predicate[0], predicate[1], predicate[2]))
				return false;
		return true;
	}

	private boolean matches(IContext context, IMendixObject object, String member, String op, String literal) throws CoreException
	{
		Object actual = member.equals("id") ? object.getId() : object.getValue(context, member);
		if (actual == null)
			return op.equals("!=");
		if (actual instanceof IMendixIdentifier)
			actual = ((IMendixIdentifier) actual).toLong();
		String value = literal.startsWith("'") ? literal.substring(1, literal.length() - 1) : literal;
		int order;
		if (actual instanceof Number)
		{
			try
			{
				order = new BigDecimal(actual.toString()).compareTo(new BigDecimal(value));
			}
			catch (NumberFormatException e)
			{
				throw new CoreException("Cannot compare " + member + " with " + literal + " in the XPath query " + xpath);
			}
		}
		else
			order = actual.toString().compareTo(value);
		switch (op)
		{
			case "=":
				return order == 0;
			case "!=":
				return order != 0;
			case "<":
				return order < 0;
			case "<=":
				return order <= 0;
			case ">":
				return order > 0;
			default:
				return order >= 0;
		}
	}
}
