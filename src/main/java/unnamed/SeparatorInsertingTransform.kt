/*
 * Shows typed date characters with the format's delimiters inserted where the pattern has them,
 * cuts input to the pattern's length without delimiters, and maps cursor offsets between typed and
 * displayed text.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

// Visual transformation that inserts the date delimiters into the typed input
internal class SeparatorInsertingTransform(private val source: DateInputFormat) : VisualTransformation {
    private val firstIndex = source.pattern.indexOf(source.delimiter)
    private val lastIndex = source.pattern.lastIndexOf(source.delimiter)
    private val suffixLength = source.patternWithoutDelimiters.length

    override fun filter(text: AnnotatedString): TransformedText {
        val text2 =
            if (text.text.length > suffixLength)
                // With an eight-character undelimited pattern, nine typed characters keep only the
                // first eight.
                text.text.substring(0..(suffixLength - 1))
            else
                text.text

        var res = ""
        var written = 0
        // For a pattern such as dd.MM.yyyy, firstIndex is 2 and lastIndex is 5, so a delimiter
        // follows the 2nd and the 4th character and 12031990 becomes 12.03.1990.
        text2.forEach {
            written++
            res += it
            if (written == firstIndex) {
                res += source.delimiter
            } else if (written + 1 == lastIndex)
                res += source.delimiter
        }

        return TransformedText(
            AnnotatedString(text = res),
            offsetMapper
        )
    }

    private val offsetMapper: OffsetMapping = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            // Offsets below firstIndex stay. Below lastIndex − 1 they shift by one, from there by two,
            // capped at the truncated length.
            val res = if (offset > firstIndex - 1)
                // In the dd.MM.yyyy example, original offset 3 maps to 4, offset 8 maps to 10, and
                // any larger offset also maps to 10.
                if (offset < lastIndex - 1)
                    offset + 1
                else if (offset <= suffixLength)
                    offset + 2
                else suffixLength + 2
            else offset

            return res
        }

        override fun transformedToOriginal(offset: Int): Int {
            // Reverses the shift: offsets from firstIndex lose one, offsets from lastIndex lose
            // two, and anything past suffixLength + 1 is capped at suffixLength.
            val res = if (offset >= firstIndex)
                if (offset < lastIndex)
                    offset - 1
                else if (offset <= suffixLength + 1)
                    offset - 2
                else suffixLength
            else offset

            return res
        }
    }
}
