package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** Color scheme roles in the static form the compiled screens read them (packed where they draw with it). */
object ColorSchemeReaders {
    /** The icon tint, packed. */
    fun tintColor(scheme: ColorScheme): Long = scheme.iconTint.value.toLong()

    /** The border color, packed. */
    fun borderColor(scheme: ColorScheme): Long = scheme.borderColor.value.toLong()

    fun disabledContainerColor(scheme: ColorScheme): Color = scheme.disabledContainerColor
}
