package unnamed;

import org.jspecify.nullness.NullMarked;

/**
 * Unannotated type uses within this class's scope count as non-null.
 */
@NullMarked
public abstract class NullMarkedBase {}
