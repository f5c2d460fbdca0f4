/*
 * A final subclass of BasePlaceholder that declares no members of its own.
 */
package unnamed;

public final class DefaultPlaceholder extends BasePlaceholder {
}
