package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult

/** [MultiParagraph.getOffsetForPosition] under the name the text field code calls. */
fun MultiParagraph.offsetForPosition(position: Offset): Int = getOffsetForPosition(position)

/** [MultiParagraph.getLineForVerticalPosition] under the name the text field code calls. */
fun MultiParagraph.lineForVerticalPosition(vertical: Float): Int = getLineForVerticalPosition(vertical)

/** [TextLayoutResult.getLineLeft] under the name the text field code calls. */
fun TextLayoutResult.lineLeft(lineIndex: Int): Float = getLineLeft(lineIndex)

/** [TextLayoutResult.getLineRight] under the name the text field code calls. */
fun TextLayoutResult.lineRight(lineIndex: Int): Float = getLineRight(lineIndex)
