package unnamed;

import java.util.Comparator;

/**
 * A comparator typed for a subtype: it orders its values as the comparator it wraps does.
 */
final class CastingComparator<T> extends SortedComparator<T> {
    private final Comparator<? super T> comparator;

    CastingComparator(Comparator<? super T> comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(T left, T right) {
        return comparator.compare(left, right);
    }
}
