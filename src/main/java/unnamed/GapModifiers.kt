package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The gap-then-row step of the hand-compiled title/subtitle block (PullRefreshContent.showTitleAndSubtitle). */
object GapModifiers {
    /**
     * Emits a vertical gap [gap] dp high, then returns the modifier of the text that follows it, filling
     * [fraction] of the width: [SpacedModifiers.withSpacing] under this block's name.
     */
    @JvmStatic
    fun gapThenFill(spacerModifier: Modifier.Companion, gap: Float, composer: Composer, target: Modifier.Companion, fraction: Float): Modifier =
        SpacedModifiers.withSpacing(spacerModifier, gap, composer, target, fraction)
}
