/*
 * Compose content lambda that shows the given text centered through ButtonText.
 * clearAndSetSemantics replaces that node's semantics and its children's with those of
 * SemanticsBlocks.cleared.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign

class SemanticTextLambda(private val text: String) : (UiComposer, Int) -> Unit {
    override operator fun invoke(composer: UiComposer, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed and 3) == 2 && composer.canSkip()) {
            composer.skipRemaining()
        } else {
            // Only text, the modifier, the alignment and the composer are given values; the other
            // arguments are zeros and nulls.
            ButtonText(
                text,
                Modifier.clearAndSetSemantics(SemanticsBlocks.cleared),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign.Center,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                130556,
            )
        }
    }
}
