/*
 * castComparator wraps this comparator in a CastingComparator typed for a subtype S.
 */
package unnamed;

import java.util.Comparator;

public abstract class SortedComparator<T> implements Comparator<T> {
    public <S extends T> SortedComparator<S> castComparator() {
        return new CastingComparator<S>(this);
    }
}
