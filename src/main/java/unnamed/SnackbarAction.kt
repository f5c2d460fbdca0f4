/*
 * Describes a snackbar action: label text, a colour resource id that defaults to the alert-warning
 * colour, an optional icon and a click handler. The secondary constructors fill in the default
 * colour, a null icon or both.
 */
package unnamed

import android.graphics.drawable.Drawable
import unnamed.StringHelper.getColorRes

class SnackbarAction(
    val actionText: String,
    val actionTextColorId: Int = getColorRes(R.color.dk_color_alert_warning),
    val actionIcon: Drawable? = null,
    val onClick: () -> Unit
) {
    /** An icon-only action (the name is not shown when there is an icon). */
    constructor(name: String, icon: Drawable?, onClick: () -> Unit) : this(name, getColorRes(R.color.dk_color_alert_warning), icon, onClick)

    constructor(actionText: String, actionTextColorId: Int, clickAction: () -> Unit) : this(actionText, actionTextColorId, null, clickAction)

    constructor(actionText: String, onAction: () -> Unit) : this(actionText, getColorRes(R.color.dk_color_alert_warning), null, onAction)

    val icon: Drawable? get() = actionIcon

    // only the text and its color take part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass never equals a SnackbarAction.
        if (javaClass != other?.javaClass) return false
        other as SnackbarAction
        if (actionText != other.actionText) return false
        return actionTextColorId == other.actionTextColorId
    }

    /**
     * Hashes exactly the fields equals compares, so two "Undo" actions with different icons or
     * lambdas are equal and share a hash.
     */
    override fun hashCode(): Int = actionText.hashCode() * 31 + actionTextColorId

    override fun toString(): String =
        "SnackbarAction(actionText=$actionText, actionTextColorId=$actionTextColorId, actionIcon=$actionIcon, onClick=$onClick)"
}
