/*
 * Fills a card slot with an error text row that is clickable while its state allows it. A click
 * runs a clear-error action on that state.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambda

class ErrorTextLayoutSlot(
    private val modifier: Modifier,
    private val state: ErrorTextState
) : Function3<CardScope, Composer, Int, Unit> {
    override operator fun invoke(p1: CardScope, p2: Composer, p3: Int) {
        // Skips the body when the changed bits show no new input and the composer is able to skip.
        if ((p3 and 0x11) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            val enabled = state.clickEnabled.value
            p2.startReplaceGroup(-1562956378)
            // The click lambda is remembered and rebuilt only when the state instance changes, so
            // recompositions reuse the same action.
            val changed = p2.changed(state)
            var onClick = p2.rememberedValue()
            if (changed || onClick === Composer.Empty) {
                onClick = ClearErrorAction(state, 1)
                p2.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val action = onClick as () -> Unit
            p2.endReplaceGroup()
            // clickEnabled is read on each composition, so the row's clickability follows the
            // state.
            val clickableModifier = modifier.clickable(enabled = enabled, onClick = action)
            ErrorTextComposables.ErrorTextRow(
                clickableModifier,
                state,
                null,
                null,
                composableLambda(p2, 992417831, true, ErrorTextContent(state)),
                p2,
                24576
            )
        }
    }
}
