package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

// The container behind a primary action button's text (ActionButton / ActionButtonKt2), the same when disabled.

val ColorScheme.buttonContainer: Color get() = surface

/** [buttonContainer] of [colors], in the call form ActionButtonKt2 uses. */
fun buttonContainerColor(colors: ColorScheme): Color = colors.buttonContainer
