package unnamed;

import java.util.Comparator;

public final class SortOrderComparator implements Comparator {
    @Override
    public final int compare(java.lang.Object obj, java.lang.Object obj2) {
        uQ1.b fileSpec = (uQ1.b) obj;
        uQ1.b fileSpec2 = (uQ1.b) obj2;
        int i = fileSpec.c;
        int i2 = fileSpec2.c;
        if (i < i2) {
            return -1;
        }
        if (i > i2) {
            return 1;
        }
        return Integer.compare(fileSpec2.d, fileSpec.d);
    }
}
