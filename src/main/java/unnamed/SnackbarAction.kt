package unnamed

import android.graphics.drawable.Drawable

class SnackbarAction(
    val actionText: String,
    val actionTextColorId: Int = getColorRes(R.color.dk_color_alert_warning),
    val actionIcon: Drawable? = null,
    val onClick: () -> Unit
) {
    // only the text and its color take part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false
        other as SnackbarAction
        if (actionText != other.actionText) return false
        return actionTextColorId == other.actionTextColorId
    }

    /**
     * Built from the same two fields as equals, so equal actions hash alike; actionIcon and
     * onClick are left out.
     */
    override fun hashCode(): Int = actionText.hashCode() * 31 + actionTextColorId

    override fun toString(): String =
        "SnackbarAction(actionText=$actionText, actionTextColorId=$actionTextColorId, actionIcon=$actionIcon, onClick=$onClick)"
}
