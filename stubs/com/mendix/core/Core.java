/*
 * Stand-in for the Mendix runtime API. It keeps the committed objects in memory for the life of
 * the JVM and knows the entities, generalizations and members of the domain model in
 * domain-model.txt on the classpath. No database, security, events or validation.
 */
package com.mendix.core;

import com.mendix.systemwideinterfaces.core.IContext;
import com.mendix.systemwideinterfaces.core.IMendixIdentifier;
import com.mendix.systemwideinterfaces.core.IMendixObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

public final class Core
{
	private record Entity(String generalization, Set<String> members)
	{
	}

	private record Identifier(long toLong) implements IMendixIdentifier
	{
	}

	private static final Map<String, Entity> model = readModel("domain-model.txt");

	private static final Map<Long, MendixObject> committed = new TreeMap<>();

	private static final AtomicLong lastId = new AtomicLong();

	private Core()
	{
	}

	private static Map<String, Entity> readModel(String resource)
	{
		Map<String, Entity> entities = new HashMap<>();
		try (InputStream in = Core.class.getClassLoader().getResourceAsStream(resource))
		{
			if (in == null)
				throw new IllegalStateException(resource + " is not on the classpath");
			for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n"))
			{
				if (line.isBlank() || line.startsWith("#"))
					continue;
				String[] sides = line.split(":", 2);
				String[] names = sides[0].trim().split("\\s+extends\\s+");
				Set<String> members = Arrays.stream(sides[1].trim().split("\\s+"))
					.filter(member -> !member.isEmpty())
					.collect(Collectors.toSet());
				entities.put(names[0], new Entity(names.length > 1 ? names[1] : null, members));
			}
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
		return entities;
	}

	static boolean isEntity(String entity)
	{
		return model.containsKey(entity);
	}

	static boolean hasMember(String entity, String member)
	{
		for (String name = entity; model.containsKey(name); name = model.get(name).generalization())
			if (model.get(name).members().contains(member))
				return true;
		return false;
	}

	static synchronized Collection<MendixObject> committedObjects()
	{
		return List.copyOf(committed.values());
	}

	/**
	 * The returned context is empty, and instantiate, commit, delete and retrieveId here ignore
	 * their context argument. In the Mendix runtime, the context carries the session and
	 * transaction these calls run in.
	 */
	public static IContext createSystemContext()
	{
		return new IContext()
		{
		};
	}

	public static boolean isSubClassOf(String superEntity, String entity)
	{
		for (String name = entity; model.containsKey(name); name = model.get(name).generalization())
			if (name.equals(superEntity))
				return true;
		return false;
	}

	public static IMendixObject instantiate(IContext context, String entity)
	{
		if (!isEntity(entity))
			throw new IllegalArgumentException("The domain model has no entity " + entity);
		// Every member of the new object starts unset, so getValue gives null until it is set. The
		// Mendix runtime instead fills in the domain model's default values.
		return new MendixObject(entity, new Identifier(lastId.incrementAndGet()), new HashMap<>());
	}

	public static synchronized void commit(IContext context, IMendixObject object) throws CoreException
	{
		committed.put(object.getId().toLong(), ((MendixObject) object).copy());
	}

	public static synchronized void delete(IContext context, IMendixObject... objects)
	{
		for (IMendixObject object : objects)
			committed.remove(object.getId().toLong());
	}

	public static synchronized IMendixObject retrieveId(IContext context, IMendixIdentifier id) throws CoreException
	{
		MendixObject object = committed.get(id.toLong());
		return object == null ? null : object.copy();
	}

	public static MicroflowCall microflowCall(String name)
	{
		return new MicroflowCall(name);
	}

	public static XPathQuery createXPathQuery(String xpath)
	{
		return new XPathQuery(xpath);
	}

	public static List<IMendixObject> retrieveXPathQuery(IContext context, String xpath) throws CoreException
	{
		return createXPathQuery(xpath).execute(context);
	}
}
