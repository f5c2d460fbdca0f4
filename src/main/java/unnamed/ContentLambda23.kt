/*
 * Holds every argument of one SwipeDismissBox call, plus its change flags, so the call can be
 * replayed later with a new composer.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ContentLambda23(
    val state: ItemState,
    val modifier: Modifier,
    val items: Set<DismissSide>,
    val onSelect: (DismissSide) -> ItemResult,
    val leadingContent: @Composable () -> Unit,
    val trailingContent: @Composable () -> Unit,
    val changedFlags: Int,
) : Function2<ComposerHandle, Int, Unit> {
    /**
     * The incoming changed value is ignored; the stored flags with bit 0 set go through
     * adjustChangedFlags.
     */
    override fun invoke(composer: ComposerHandle, changed: Int) {
        // Повторный вызов с флагами изменений исходного вызова.
        SwipeDismissBox(
            state, modifier, items, onSelect, leadingContent, trailingContent,
            composer, adjustChangedFlags(changedFlags or 1)
        )
    }
}
