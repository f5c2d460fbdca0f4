/*
 * Orders LinkSpec values by ascending start; among equal starts, the one with the larger end comes
 * first.
 */
package unnamed;

import java.util.Comparator;

public final class SortOrderComparator implements Comparator {
    @Override
    public final int compare(java.lang.Object obj, java.lang.Object obj2) {
        LinkifyCompat.LinkSpec fileSpec = (LinkifyCompat.LinkSpec) obj;
        LinkifyCompat.LinkSpec fileSpec2 = (LinkifyCompat.LinkSpec) obj2;
        int i = fileSpec.start;
        int i2 = fileSpec2.start;
        if (i < i2) {
            return -1;
        }
        if (i > i2) {
            return 1;
        }
        // For two specs both starting at 2, with ends 9 and 5, the end-9 spec sorts first.
        return Integer.compare(fileSpec2.end, fileSpec.end);
    }
}
