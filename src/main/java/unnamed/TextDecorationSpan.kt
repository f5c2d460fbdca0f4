package unnamed

import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 * Combined text decoration span.
 * Allows applying both underline and strike-through simultaneously.
 */
class TextDecorationSpan(
    private val underline: Boolean,
    private val strikethrough: Boolean
) : CharacterStyle() {
    /**
     * Both flags are written on every call, so a false value clears any underline or
     * strike-through set earlier on the paint.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = underline
        textPaint.isStrikeThruText = strikethrough
    }
}
