/*
 * Orders Integers with -1 before every other value. Two -1s are equal, and other pairs compare by
 * difference, so [3, -1, 1] sorts to [-1, 1, 3].
 */
package unnamed;

import java.util.Comparator;

public final class NullLastIntComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        int i = 0;
        int intValue = ((Integer) obj).intValue();
        int intValue2 = ((Integer) obj2).intValue();
        if (intValue == -1) {
            if (intValue2 != -1) {
                return -1;
            }
            return 0;
        }
        if (intValue2 != -1) {
            i = intValue - intValue2;
        } else {
            i = 1;
        }
        return i;
    }
}
