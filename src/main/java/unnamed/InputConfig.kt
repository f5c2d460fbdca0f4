/*
 * Holds window options and folds `enabled`, the secure policy and clipping into a `WindowManager`
 * flag bitmask at construction. The secondary constructor defaults to not enabled, `Inherit`, and
 * true for everything else, which yields watch-outside-touch plus not-focusable. Equality and
 * hashing use that derived bitmask together with the remaining flags, not the raw constructor
 * arguments.
 */
package unnamed

import android.view.WindowManager

class InputConfig(
    enabled: Boolean,
    val focusable: Boolean,
    val outsideDismiss: Boolean,
    securePolicy: AlignmentMode,
    val dispatch: Boolean,
    clippingEnabled: Boolean
) {
    constructor(enabled: Boolean = false) : this(enabled, true, true, AlignmentMode.Inherit, true, true)

    // Window flags: not focusable unless enabled, secure on request, no layout limits without clipping
    val flags: Int = (if (enabled) WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
            else WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) or
            (if (securePolicy == AlignmentMode.SecureOn) WindowManager.LayoutParams.FLAG_SECURE else 0) or
            (if (clippingEnabled) 0 else WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

    /**
     * The bitmask only records `SecureOn`, so `Inherit` would otherwise be indistinguishable from
     * other non-secure policies. This field keeps them apart in `equals`.
     */
    val inherit = securePolicy == AlignmentMode.Inherit

    /**
     * Configs built from different arguments compare equal whenever they produce the same bitmask
     * and the same four booleans.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputConfig) return false
        if (this.flags != other.flags) return false
        if (this.inherit != other.inherit) return false
        if (this.focusable != other.focusable) return false
        if (this.outsideDismiss != other.outsideDismiss) return false
        if (this.dispatch != other.dispatch) return false
        return true
    }

    /**
     * Mixes the same fields that `equals` checks, using the 31 multiplier, so equal configs always
     * hash equal.
     */
    override fun hashCode(): Int {
        var result = this.flags
        result = 31 * result + inherit.hashCode()
        result = 31 * result + focusable.hashCode()
        result = 31 * result + outsideDismiss.hashCode()
        result = 31 * result + dispatch.hashCode()
        // constant false component
        result = 31 * result + false.hashCode()
        return result
    }
}
