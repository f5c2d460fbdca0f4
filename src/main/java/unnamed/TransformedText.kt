/*
 * Pairs displayed text with its offset mapping to the original text.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

data class TransformedText constructor(val text: AnnotatedString, val offsetMapping: OffsetMapping)
