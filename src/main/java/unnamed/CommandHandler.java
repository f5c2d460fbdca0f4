/*
 * Base class for command handlers that execute named commands. For any name it doesn't handle, it
 * throws UnsupportedOperationException if the name's key is listed as supported, or
 * IllegalArgumentException otherwise.
 */
package unnamed;

import java.util.ArrayList;

public abstract class CommandHandler {
final public ArrayList supportedCommands = new ArrayList();

public final void rejectUnknown(String name) {
	final var key = CommandKeys.of(name);
	if (supportedCommands.contains(key)) throw new UnsupportedOperationException("Command not implemented: " + name);
	throw new IllegalArgumentException("Command not supported");
}

/** The handlers' name for rejectUnknown (BitwiseOperators' default branch). */
public final void throwUnsupported(String name) {
	rejectUnknown(name);
}

public abstract TypeValue execute(String name, Writer8 type, ArrayList arguments);
}
