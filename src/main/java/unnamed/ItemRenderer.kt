/*
 * Renders text-bound composable slots: each span's composable receives the text covered by its
 * range. It is laid out with ColumnMeasurePolicy's companion, which stacks content at the origin
 * within the given constraints.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.util.fastForEach

object ItemRenderer {
    /**
     * Lays out the content of each slot with the text of its range in [entries].
     */
    @Composable
    fun renderSlots(
        entries: AnnotatedText,
        slots: List<AnnotatedText.Span<@Composable (String) -> Unit>>,
    ) {
        slots.fastForEach { slot ->
            Layout(
                content = {
                    slot.item(
                        entries.subSequence(slot.start, slot.end).text
                    )
                },
                measurePolicy = ColumnMeasurePolicy
            )
        }
    }

    /**
     * A shared pair of empty placeholder and slot lists for text that has no inline content.
     */
    val EmptySlots = emptyList<AnnotatedText.Span<InlinePlaceholder>>() to emptyList<AnnotatedText.Span<@Composable (String) -> Unit>>()
}
