/*
 * Builds an input-method ExtractedText snapshot from a Compose TextFieldValue, copying the full
 * plain text, its selection and a single-line flag.
 */
package unnamed

import android.view.inputmethod.ExtractedText
import androidx.compose.ui.text.input.TextFieldValue

public object ExtractedTextMapper {
    @JvmStatic
    public fun toExtractedText(editState: TextFieldValue): ExtractedText {
        val extractedText = ExtractedText()
        val text = editState.annotatedString.text
        extractedText.text = text
        extractedText.startOffset = 0
        // The offsets cover the whole string, so a 5-character text gives startOffset 0 and
        // partialEndOffset 5.
        extractedText.partialEndOffset = text.length
        // -1 reports the whole text instead of a changed range.
        extractedText.partialStartOffset = -1
        extractedText.selectionStart = editState.selection.start
        extractedText.selectionEnd = editState.selection.end
        val hasLineBreak = editState.annotatedString.text.contains('\n')
        // 1 marks the text as single-line.
        extractedText.flags = if (!hasLineBreak) 1 else 0
        return extractedText
    }
}
