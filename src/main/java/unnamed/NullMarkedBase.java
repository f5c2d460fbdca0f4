/*
 * Empty abstract base whose members are treated as non-null by default under JSpecify.
 */
package unnamed;

import org.jspecify.annotations.NullMarked;

@NullMarked
public abstract class NullMarkedBase {}
