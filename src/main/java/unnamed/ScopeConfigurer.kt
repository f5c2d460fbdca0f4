/*
 * Fills a semantics receiver for a slider: it sets the unit key only when no divider is shown,
 * then always adds an accessibility action driven by the slider state.
 */
package unnamed

import androidx.compose.material3.SliderState
import androidx.compose.ui.semantics.AccessibilityAction

class ScopeConfigurer(
    private val showDivider: Boolean,
    private val content: SliderState
) : (SemanticsReceiver) -> Unit {
    override fun invoke(dd: SemanticsReceiver) {
        if (!showDivider) {
            dd
                .setValue(ColorSchemeKey.unitKey, Unit)
        }
        dd.setValue(
            ValueKey.actionKey,
            AccessibilityAction(
                null,
                SliderSnapLambda(content)
            )
        )
    }
}
