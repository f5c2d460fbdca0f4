/*
 * Immutable pair of start and end bounds, each either -1 or non-negative, with value equality and
 * a hash that mixes both bounds.
 */
package unnamed;

public final class PageRange {
    public static final PageRange UNSET = new PageRange(-1, -1);
    public final int end;
    public final int start;

    static {
        new PageRange(0, 0);
    }

    public PageRange(int i, int i2) {
        // Each bound must be -1 or at least 0; for example (-2, 5) fails the check.
        Preconditions3.checkArgument((i == -1 || i >= 0) && (i2 == -1 || i2 >= 0));
        this.start = i;
        this.end = i2;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if ((obj instanceof PageRange) && this.start == ((PageRange) obj).start && this.end == ((PageRange) obj).end) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.start;
        // Swaps the 16-bit halves of start before xoring in end: start 1 and end 3 give 65536 ^ 3
        // = 65539.
        return ((i >>> 16) | (i << 16)) ^ this.end;
    }

    @Override
    public final String toString() {
        // Joins start and end with no separator, so (1, 23) and (12, 3) both print 123.
        return "" + this.start + "" + this.end;
    }
}
