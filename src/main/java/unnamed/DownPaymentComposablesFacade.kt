package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The compiled call form of DownPaymentComposables.kt's row (IndexedItemContent calls it with the column scope
 * first): hands on to the [AnimatedDownPaymentDialog] extension.
 */
internal object DownPaymentComposables {
    @Composable
    fun AnimatedDownPaymentDialog(
        scope: ColumnScope,
        modifier: Modifier,
        attachment: QuoteAttachment,
        onTextChanged: (String) -> Boolean,
        onSubmit: (QuoteAttachment) -> Unit,
        onTimeChanged: (Long) -> Unit,
    ) = with(scope) { AnimatedDownPaymentDialog(modifier, attachment, onTextChanged, onSubmit, onTimeChanged) }
}
