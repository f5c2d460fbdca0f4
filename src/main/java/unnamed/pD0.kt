package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.Dp

/** Material 3's divider (DividerKt) under its lost name, in the compiled form the hand-compiled screens call. */
object pD0 {
    private val horizontalDivider: @Composable (Modifier, Dp, Color) -> Unit =
        { modifier, thickness, color ->
            HorizontalDivider(modifier, thickness, if (color.isSpecified) color else DividerDefaults.color)
        }

    /**
     * HorizontalDivider(modifier, thickness, color); bit 0 of [defaults] takes the default modifier,
     * bit 1 the default thickness and bit 2 the default color, as the compiled call passes them.
     */
    @JvmStatic
    fun b(modifier: Modifier?, thickness: Float, color: Color, composer: Composer, changed: Int, defaults: Int) {
        val theModifier = if ((defaults and 1) != 0 || modifier == null) Modifier else modifier
        val theThickness = if ((defaults and 2) != 0) DividerDefaults.Thickness else Dp(thickness)
        val theColor = if ((defaults and 4) != 0) Color.Unspecified else color
        // The compiled lambda is Compose's ComposableLambda (Function2 to Function21 at once), not one arity's cast.
        (horizontalDivider as androidx.compose.runtime.internal.ComposableLambda)
            .invoke(theModifier, theThickness, theColor, composer, changed)
    }
}
