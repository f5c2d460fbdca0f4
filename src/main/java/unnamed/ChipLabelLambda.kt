package unnamed

import androidx.compose.runtime.Composer

/**
 * The choice chip's label in the multiple-choice sheet (FlowRowItemContent): the choice's text as
 * material3 Text with every other argument left at its default (the chip provides the label's
 * colour and style).
 */
class ChipLabelLambda(
    private val choice: SelectableFilterItem,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when the caller reports no change and the composer allows skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Defaults mask 0x1FFFE: every parameter but the text takes its default.
            textLabel(
                choice.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070,
            )
        }
    }
}
