package unnamed

import androidx.compose.runtime.Composable

/** [SelectionIndicator] with its flag under the name QuoteAttachmentsScreen passes it by (`onSelectionChange =`), at the default modifier. */
@Composable
fun SelectionIndicator(
    onSelectionChange: Boolean,
) = SelectionIndicator(selected = onSelectionChange)
