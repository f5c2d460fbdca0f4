/*
 * Builds nested maps, lists and plain values from a stream of JSON tokens using a stack of nodes.
 * Opening brackets push container nodes, and names push a NameNode above their object. Scalars
 * attach to whatever container or name is on top. Closing brackets pop a finished container into
 * its parent. Reading stops when the root container closes, a lone top-level scalar is read, or
 * the document ends. The result is then left on the stack.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A utility class to build JSON trees from a JSON reader
 */
public final class JsonTreeBuilder {
/**
 * A node in a JSON tree, used during construction
 */
public interface Node {
	Object getValue();
}
/**
 * A node wrapping an object value
 */
public static final class ObjectNode implements Node {
	final public HashMap<String, Object> members = new HashMap<>();
	@Override
	public Object getValue() {
		return members;
	}
}
/**
 * A node wrapping an array value
 */
public static final class ArrayNode implements Node {
	final public ArrayList<Object> values = new ArrayList<>();
	@Override
	public Object getValue() {
		return values;
	}
}
/**
 * A node wrapping a name value
 */
public static final class NameNode implements Node {
	final public String name;
	public NameNode(String name) {
		this.name = name;
	}
	@Override
	public Object getValue() {
		return name;
	}
}
/**
 * A node wrapping an arbitrary primitive value
 */
public static final class ValueNode implements Node {
	final public Object value;
	public ValueNode(Object value) {
		this.value = value;
	}
	@Override
	public Object getValue() {
		return value;
	}
}

/**
 * Bottom entry is the root; a NameNode always sits directly above the ObjectNode that will receive
 * its value.
 */
final public ArrayList<Node> stack = new ArrayList<>();

public final Node peek() {
	if (stack.isEmpty()) return null;
	return stack.get(stack.size() - 1);
}
public final void pop() {
	if (stack.isEmpty()) return;
	stack.remove(stack.size() - 1);
}

/**
 * Returns true when the closing container is the root, leaving it on the stack as the result.
 * Example {"a":[1]}: at END_ARRAY the stack is object, name a, array. The array is popped, then
 * name a, and the object gets a mapped to [1]. At END_OBJECT the size is 1, so the call returns
 * true.
 */
public final boolean popAndAttach() {
	if (stack.size() == 1) {
		return true;
	}
	final var m = peek();
	pop();
	if (peek() instanceof NameNode n) {
		final var prev = n;
		pop();
		final var cur = (ObjectNode) peek();
		if (prev != null && m != null && cur != null) {
			// getValue returns the node's own live map or list, so later additions to that child
			// still show up in the parent.
			cur.members.put(prev.name, m.getValue());
		}
	} else if (peek() instanceof ArrayNode) {
		final var cur = (ArrayNode) peek();
		if (m != null && cur != null) {
			cur.values.add(m.getValue());
		}
	}
	return false;
}

@FunctionalInterface
public static interface ValueSource {
	Object get();
}

/**
 * Returns true only when a non-null scalar arrives on an empty stack, which makes it the whole
 * document's value.
 */
public final boolean addValue(ValueSource v) {
	final var err = v.get();
	if (peek() == null && err != null) {
		stack.add(new ValueNode(err));
		return true;
	}
	if (peek() instanceof NameNode n) {
		final var prev = n;
		pop();
		final var cur = (ObjectNode) peek();
		cur.members.put(prev.name, err);
	} else if (peek() instanceof ArrayNode) {
		final var cur = (ArrayNode) peek();
		cur.values.add(err);
	}
	return false;
}

public final void readNext(nH1 reader) {
	boolean done = false;

	while (!done) {
	switch (reader.a.peek()) {
		case BEGIN_ARRAY:
			reader.a.b();
			stack.add(new ArrayNode());
			break;
		case END_ARRAY:
			reader.a.D();
			done = popAndAttach();
			break;

		case BEGIN_OBJECT:
			reader.N0();
			stack.add(new ObjectNode());
			break;
		case END_OBJECT:
			reader.n0();
			done = popAndAttach();
			break;

		case NAME:
			stack.add(new NameNode(reader.a.j0()));
			break;

		case NULL:
			reader.a.e0();
			done = addValue(new lH1());
			break;
		case STRING:
			done = addValue(new iH1(reader));
			break;
		case NUMBER:
			done = addValue(new jH1(this, reader));
			break;
		case BOOLEAN:
			done = addValue(new kH1(reader));
			break;
		case END_DOCUMENT:
			done = true;
			break;
	}
	// Loops once per token until the document is complete.
	}
}

/**
 * Returns the root node's value after reading, or null if the stack is empty.
 */
public final Object readValue(nH1 reader) {
	readNext(reader);
	final var m = peek();
	var err = m != null ? m.getValue() : null;
	return err;
}
}
