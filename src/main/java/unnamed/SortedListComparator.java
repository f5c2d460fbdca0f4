/*
 * Orders lists in ascending order of the order field of each list's first entry.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class SortedListComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        List list = (List) obj;
        List list2 = (List) obj2;
        // Every list must be non-empty and its first element a GroupedEntries.Entry, or get or the
        // cast throws.
        return Integer.compare(((GroupedEntries.Entry) list.get(0)).order, ((GroupedEntries.Entry) list2.get(0)).order);
    }
}
