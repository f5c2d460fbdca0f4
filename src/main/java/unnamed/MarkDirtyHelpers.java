package unnamed;

import androidx.constraintlayout.compose.ConstraintSet;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;

/**
 * Marks a hand-compiled inline ConstraintLayout's constraint set dirty (the library's @PublishedApi
 * ConstraintSetForInlineDsl, built by {@link InlineConstraintSets}; Kotlin cannot name the class, javac sees its
 * {@code knownDirty} setter public). Kotlin callers use the {@code ConstraintSet.markDirty()} extension (MarkDirty.kt).
 */
public final class MarkDirtyHelpers {
    private MarkDirtyHelpers() {
    }

    public static void markDirty(ConstraintSet set) {
        if (set instanceof ConstraintSetForInlineDsl) {
            ((ConstraintSetForInlineDsl) set).setKnownDirty(true);
        }
    }
}
