/*
 * Three static aliases of one lookup, so callers can use whichever of the three names they already
 * use. All three return the same box measure policy for the same alignment and flag.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Foundation's Box measure policies under the names the hand-written layouts use. */
public final class BoxPolicies {
    /**
     * Not instantiable; only the static methods are used.
     */
    private BoxPolicies() {
    }

    /**
     * The flag is passed through unchanged; with true, the box's minimum constraints carry over to
     * its children.
     */
    public static MeasurePolicy policyFor(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }

    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }
}
