/*
 * Static wrappers that forward to the unmodifiable views of java.util.Collections. Each returns a
 * read-only view backed by its argument, so later changes to the argument show through the view.
 */
package j$.util;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The desugared library's name for the java.util.Collections views that the code uses. */
public final class DesugarCollections {
    /**
     * The constructor is private because the class is used only through its static methods.
     */
    private DesugarCollections() {
    }

    /**
     * The wildcard lets, for example, a List<Integer> come back as a List<Number>. This works
     * because the view rejects writes.
     */
    public static <T> List<T> unmodifiableList(List<? extends T> list) {
        return Collections.unmodifiableList(list);
    }

    public static <T> Set<T> unmodifiableSet(Set<? extends T> set) {
        return Collections.unmodifiableSet(set);
    }

    public static <K, V> Map<K, V> unmodifiableMap(Map<? extends K, ? extends V> map) {
        return Collections.unmodifiableMap(map);
    }
}
