package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/** The app's lost name for the functions of Hoverable.kt. */
object g {
    /** hoverable(interactionSource, enabled). */
    @JvmStatic
    fun a(modifier: Modifier, interactionSource: MutableInteractionSource, enabled: Boolean = true): Modifier =
        modifier.hoverable(interactionSource, enabled)
}
