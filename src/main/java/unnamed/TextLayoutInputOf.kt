package unnamed

import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult

/** The input a text layout was made from (its text, style and maxLines), as VisibilityUpdater2 reads it. */
val TextLayoutResult.layout: TextLayoutInput get() = layoutInput
