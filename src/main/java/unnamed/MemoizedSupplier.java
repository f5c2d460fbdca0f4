/*
 * Holds a volatile delegate and renders it as Suppliers.memoize text.
 */
package unnamed;

public final class MemoizedSupplier implements ValueSource {
    public volatile ComposeResourcesKt delegate;

    public final String toString() {
        return "Suppliers.memoize(" + delegate + ")";
    }
}
