package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The scheme's primary colour as a disabled control shows it (the social links' submit button's
 * disabled container): [ColorScheme.primary] at Material's disabled alpha, 0.38.
 */
fun ColorScheme.disabledPrimary(): Color = primary.copy(alpha = 0.38f)
