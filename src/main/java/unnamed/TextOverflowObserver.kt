package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit

/**
 * While the text overflows, lowers the value held in [scrollState] by [step] down to [minimum].
 * [textCrossFadeProgress] is set once the text fits or the minimum is reached.
 */
internal class TextOverflowObserver(
    private val scrollState: DiscountHolder,
    private val step: TextUnit,
    private val minimum: TextUnit,
    private val textCrossFadeProgress: MutableState<Boolean>
) : (TextLayoutResult) -> Unit {
    /**
     * Runs on every text layout. Each overflowing layout lowers the value by one step, so it
     * converges over successive relayouts.
     */
    override fun invoke(textLayoutResult: TextLayoutResult) {
        val textOverflows = textLayoutResult.hasVisualOverflow || textLayoutResult.didOverflowWidth

        if (!textOverflows) {
            textCrossFadeProgress.value = true
            return
        }

        // Example: progress 16 and step 2 give 14. With minimum 12, one more overflowing layout
        // reaches 12.
        val reducedValue = scrollState.getProgress() - step.value

        // Clamps so the value never goes below minimum. The flag is set even if the text still
        // overflows.
        if (reducedValue <= minimum.value) {
            scrollState.setProgress(minimum.value)
            textCrossFadeProgress.value = true
        } else {
            scrollState.setProgress(reducedValue)
        }
    }
}
