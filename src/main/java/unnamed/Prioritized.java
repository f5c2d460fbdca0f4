/*
 * Comparable entry that exposes its kind, its state and whether it is deferred.
 */
package unnamed;

public interface Prioritized<T extends Prioritized<T>> extends Comparable<T> {
    EntryKind getKind();

    EntryState getState();

    boolean isDeferred();
}
