/*
 * Visual transformation whose displayed text is built by J from the original length and maskChar,
 * with identity offset mapping.
 */
package unnamed

import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation as TransformedText2

class MaskTransformation(
    val maskChar : Char = '\u2022'
) : TransformedText2 {
    override fun filter(text: AnnotatedText): TransformedText {

        val maskedOrignalText = AnnotatedText(
            text = J(text.text.length, maskChar.toString())
        )

        return TransformedText(maskedOrignalText, OffsetMapping.Identity)
    }

    /**
     * Equality and hashCode depend only on maskChar, so instances with the same char compare equal
     * and are interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MaskTransformation) {
            return false
        }
        return maskChar == other.maskChar
    }

    override fun hashCode(): Int = maskChar.code
}
