package unnamed

import androidx.compose.runtime.Composable

/** [SubmitBar] with its click under the name QuoteAttachmentsScreen passes it by (`onSubmit =`), at the default modifier. */
@Composable
fun SubmitBar(
    enabled: Boolean,
    onSubmit: () -> Unit,
) = SubmitBar(enabled = enabled, onSubmitQuote = onSubmit)
