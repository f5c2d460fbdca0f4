/*
 * Immutable pair of lower and upper integer bounds, copied from a mutable Builder, with value
 * equality and a hash over both bounds.
 */
package unnamed;

public final class BoundedIntRange {
    public final int lower;
    public final int upper;

    static {
        // A new Builder has both bounds at 0, so this check passes. The instance built from it and
        // the fieldKey results are discarded.
        Builder builder = new Builder();
        Preconditions3.checkArgument(builder.lower <= builder.upper);
        new BoundedIntRange(builder);
        ExoUtil.fieldKey(0);
        ExoUtil.fieldKey(1);
        ExoUtil.fieldKey(2);
        ExoUtil.fieldKey(3);
    }

    public BoundedIntRange(Builder builder) {
        builder.getClass();
        this.lower = builder.lower;
        this.upper = builder.upper;
    }

    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoundedIntRange)) {
            return false;
        }
        BoundedIntRange boundedIntRange = (BoundedIntRange) obj;
        boundedIntRange.getClass();
        // Equality depends only on the two bounds, the same values hashCode uses.
        if (this.lower == boundedIntRange.lower && this.upper == boundedIntRange.upper) {
            int sdkInt = ExoUtil.SDK_INT;
        } else {
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        // Example: lower 2 and upper 5 give ((16337 + 2) * 31 + 5) * 31 = 15701934. Large bounds
        // wrap around in int arithmetic.
        return (((16337 + this.lower) * 31) + this.upper) * 31;
    }

    public static final class Builder {
        public int lower;
        public int upper;
    }
}
