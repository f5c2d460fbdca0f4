/*
 * Holds two non-negative tolerances that widen a requested time into a window. resolveClosest
 * picks a position from two candidate times inside that window. With EXACT the request comes back
 * unchanged, and with UNBOUNDED the window spans every long.
 */
package unnamed;

public final class SeekTolerance {
    public static final SeekTolerance EXACT = new SeekTolerance(0L, 0L);
    public static final SeekTolerance UNBOUNDED = new SeekTolerance(Long.MAX_VALUE, Long.MAX_VALUE);

    static {
        new SeekTolerance(Long.MAX_VALUE, 0L);
        new SeekTolerance(0L, Long.MAX_VALUE);
    }

    /** Tolerance at and before a requested seek position. */
    public final long toleranceBefore;
    /** Tolerance at and after a requested seek position. */
    public final long toleranceAfter;

    public SeekTolerance(long toleranceBefore, long toleranceAfter) {
        // Negative tolerances are rejected here, so the window below never ends before it starts.
        Preconditions3.checkArgument(toleranceBefore >= 0L);
        Preconditions3.checkArgument(toleranceAfter >= 0L);
        this.toleranceBefore = toleranceBefore;
        this.toleranceAfter = toleranceAfter;
    }

    public final long resolveClosest(long timeUs, long toleranceBeforeUs, long toleranceAfterUs) {
        long candidateUs;
        long before = this.toleranceBefore;
        long after = this.toleranceAfter;
        // With both tolerances zero, the request is returned as is, whatever the two candidates
        // are.
        if (before == 0) {
            if (after == 0) {
                return timeUs;
            }
        }
        int sdkInt = ExoUtil.SDK_INT;
        // The window is [timeUs - before, timeUs + after], and each end saturates instead of
        // wrapping. For example, timeUs 1000, before 200 and after 300 give [800, 1300].
        long minTimeUs = timeUs - before;
        // Clamp to Long.MIN_VALUE when the subtraction overflows.
        if (((before ^ timeUs) & (timeUs ^ minTimeUs)) < 0L) {
            minTimeUs = Long.MIN_VALUE;
        }
        long maxTimeUs = timeUs + after;
        // Clamp to Long.MAX_VALUE when the addition overflows.
        if (((after ^ maxTimeUs) & (timeUs ^ maxTimeUs)) < 0L) {
            maxTimeUs = Long.MAX_VALUE;
        }
        int secondInRange = 0;
        // A candidate counts only when it lies inside the window, with both ends included.
        int firstInRange = (minTimeUs <= toleranceBeforeUs && toleranceBeforeUs <= maxTimeUs) ? 1 : 0;
        if (minTimeUs <= toleranceAfterUs) {
            if (toleranceAfterUs <= maxTimeUs) {
                // candidateUs holds toleranceBeforeUs on every branch; only secondInRange changes.
                candidateUs = toleranceBeforeUs;
                secondInRange = 1;
            } else {
                candidateUs = toleranceBeforeUs;
            }
        } else {
            candidateUs = toleranceBeforeUs;
        }
        // When both candidates fit, the nearer one wins and a tie goes to toleranceBeforeUs. For
        // example, timeUs 1000 with 900 and 1100 returns 900.
        if (firstInRange != 0 && secondInRange != 0) {
            if (Math.abs(candidateUs - timeUs) <= Math.abs(toleranceAfterUs - timeUs)) {
                return candidateUs;
            }
        } else if (firstInRange != 0) {
            return candidateUs;
        }
        if (secondInRange != 0) {
            return toleranceAfterUs;
        }
        // When neither candidate is in range, the lower window edge is returned, for example 800
        // for the window above.
        return minTimeUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SeekTolerance.class == obj.getClass()) {
            SeekTolerance seekTolerance = (SeekTolerance) obj;
            if (this.toleranceBefore == seekTolerance.toleranceBefore) {
                if (this.toleranceAfter == seekTolerance.toleranceAfter) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is cut to an int before mixing, so values that differ only in their high 32
        // bits hash alike.
        return (((int) this.toleranceBefore) * 31) + ((int) this.toleranceAfter);
    }

}
