/*
 * A CardStyle whose every override returns the interface default unchanged, so it adds no styling
 * of its own. Background color and elevation still receive the card state, and the label, divider
 * and text colors come from the same defaults.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

internal object ZeroSpacing : CardStyle {
    @Composable
    override fun getBackgroundColor(state: Int): Color {
        return super.getBackgroundColor(state)
    }

    @Composable
    override fun getCardElevation(state: Int): Dp {
        return super.getCardElevation(state)
    }

    @Composable
    override fun getLabelColor(): Color {
        return super.getLabelColor()
    }

    @Composable
    override fun getDividerColor(): Color {
        return super.getDividerColor()
    }

    @Composable
    override fun getTextColor(): Color {
        return super.getTextColor()
    }

    /**
     * The card variant and enabled flag are non-composable and also come straight from the
     * defaults.
     */
    override fun getCardVariant(): Int {
        return super.getCardVariant()
    }

    override fun isEnabled(): Boolean {
        return super.isEnabled()
    }
}
