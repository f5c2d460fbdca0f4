package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.ArrayList;

public abstract class CommandHandler {
final public ArrayList supportedCommands = new ArrayList();

/**
 * Always throws: UnsupportedOperationException for listed but unimplemented commands,
 * IllegalArgumentException for all others.
 */
public final void rejectUnknown(String name) {
	final var key = CommandKeys.of(name);
	if (supportedCommands.contains(key)) throw new UnsupportedOperationException("Command not implemented: " + name);
	throw new IllegalArgumentException("Command not supported");
}

public abstract TypeValue execute(String name, SerialDescriptor type, ArrayList arguments);
}
