/*
 * Holds a single integer constant of zero, layered on StubResources.
 */
package unnamed;

public final class DefaultConstants extends StubResources {

    public static final int ZERO = 0;
}
