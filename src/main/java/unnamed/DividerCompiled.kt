package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** material3's horizontal divider; a null colour takes the theme's DividerDefaults.color. */
private val horizontalDividerOf: @Composable (Modifier, Dp, Color?) -> Unit =
    { modifier, thickness, color -> HorizontalDivider(modifier, thickness, color ?: DividerDefaults.color) }

/**
 * material3's Divider in the compiled call form the hand-compiled composables use (CounterContent:
 * `Divider(null, 0f, 0L, composer, 0, 7)`): bits 0, 1 and 2 of [defaults] mark the modifier, the
 * thickness (dp) and the colour (packed Color value) as left out, which then take Modifier,
 * DividerDefaults.Thickness and DividerDefaults.color, i.e. a plain HorizontalDivider.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun Divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
    val dividerModifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
    val dividerThickness = if (defaults and 2 != 0) DividerDefaults.Thickness else Dp(thickness)
    val dividerColor = if (defaults and 4 != 0) null else Color(color.toULong())
    // The compiled lambda is Compose's ComposableLambda; Kotlin's cast to one function arity would reject it.
    (horizontalDividerOf as androidx.compose.runtime.internal.ComposableLambda)
        .invoke(dividerModifier, dividerThickness, dividerColor, composer, 0)
}
