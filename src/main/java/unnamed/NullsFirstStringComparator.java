/*
 * Orders strings by String.compareTo with nulls first: compare(null, "a") gives -1, compare("a",
 * null) gives 1, and two nulls give 0.
 */
package unnamed;

import java.util.Comparator;

public final class NullsFirstStringComparator implements Comparator {
    public static final NullsFirstStringComparator INSTANCE;

    public NullsFirstStringComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        // Arguments that are not strings throw ClassCastException.
        String left = (String) first;
        String right = (String) second;
        if (left == null) {
            return right == null ? 0 : -1;
        } else {
            return right == null ? 1 : left.compareTo(right);
        }
    }

    static {
        INSTANCE = new NullsFirstStringComparator();
    }
}
