/*
 * Static helpers that combine, mask and test bits in int flag words.
 */
package unnamed;

import android.annotation.SuppressLint;

public final class ViewFlagUtils {
    public static int combine(int flags1, int flags2, int flags3, int flags4) {
        // Bit 128 is always set, so combine(1, 2, 4, 8) returns 143.
        return flags1 | flags2 | flags3 | 128 | flags4;
    }

    @SuppressLint("WrongConstant")
    public static int maskSelectedFlags(int flags) {
        // Keeps only bits 128 and 256.
        return flags & 384;
    }

    @SuppressLint("WrongConstant")
    public static int maskEnabledFlag(int flags) {
        return flags & 64;
    }

    public static boolean isModeSet(int flags, boolean selected) {
        // The low three bits form the mode: mode 4 always returns true, and mode 3 returns true
        // only when selected; for example, flags 11 gives mode 3 and returns selected.
        int mode = flags & 7;
        if (mode != 4) {
            return selected && mode == 3;
        }
        return true;
    }
}
