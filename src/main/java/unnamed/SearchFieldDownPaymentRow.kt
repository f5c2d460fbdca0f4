package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The facade AnimatedVisibilityContent20 (the hand-compiled AnimatedVisibility content of
 * AnimatedDownPaymentDialog) calls the down payment row through.
 */
internal object SearchField {

    /**
     * DownPaymentComposables' @Composable DownPaymentRow in its compiled call form, with the composer and the
     * changed flags passed explicitly; a null modifier is the default one. It hands on to the composable through
     * a composable lambda run with the given composer, as ActionButtonCompiled does.
     */
    @Suppress("UNCHECKED_CAST")
    fun DownPaymentRow(
        modifier: Modifier?,
        attachment: QuoteAttachment,
        onTextChanged: (String) -> Boolean,
        onTimeChanged: (Long) -> Unit,
        onRemove: () -> Unit,
        composer: UiComposer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            unnamed.DownPaymentRow(modifier ?: Modifier, attachment, onTextChanged, onTimeChanged, onRemove)
        }
        (content as (UiComposer, Int) -> Unit).invoke(composer, changed)
    }
}
