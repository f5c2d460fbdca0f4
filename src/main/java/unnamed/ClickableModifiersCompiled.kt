package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * ClickableModifiers.kt's [ClickableWithoutRipple] in the compiled call form of the hand-compiled composables
 * (ProfileOverviewContent's rating row, BarChartComposables' rating bars): the modifier, the click, the composer
 * and the changed / defaults flags.
 */
object ClickableModifiers {
    fun clickable(
        modifier: Modifier,
        onClick: Function0<*>,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ): Modifier {
        val body: @Composable () -> Modifier = { modifier.ClickableWithoutRipple { onClick() } }
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> Modifier).invoke(composer, 0)
    }

    /** The same with the compiled call's extra Int argument (0 at the one caller; it carries nothing). */
    fun clickable(
        modifier: Modifier,
        @Suppress("UNUSED_PARAMETER") unused: Int,
        onClick: Function0<*>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): Modifier = clickable(modifier, onClick, composer, changed, defaults)
}
