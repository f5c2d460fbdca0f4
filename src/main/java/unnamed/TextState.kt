/*
 * Immutable text value that carries a selection, an optional composition range and an optional
 * styled range. Each range is clamped to the text's length when the object is built, so no range
 * reaches past the text. Character access delegates to the wrapped text, and equality compares the
 * ranges together with the text's characters.
 */
package unnamed

import kotlin.Pair

internal class TextState(
    text: CharSequence,
    selectionRange: IntervalConstants,
    composition: IntervalConstants? = null,
    styleRange: Pair<TextHighlightType, IntervalConstants>? = null
) : CharSequence {

    /**
     * Wrapping another `TextState` reuses its inner text, so `text` never nests a second
     * `TextState`.
     */
    val text: CharSequence = (text as? TextState)?.text ?: text
    /**
     * The selection is kept in the packed form that `coerceTextRange` returns, while the
     * composition below is rewrapped in `IntervalConstants`.
     */
    val selectionRange = RangeUtil.coerceTextRange(text.length, selectionRange.packedValue)
    val composition: IntervalConstants? = composition?.let {
        IntervalConstants(RangeUtil.coerceTextRange(text.length, it.packedValue))
    }

    /**
     * Only the range part of the pair is clamped; the highlight type is copied unchanged.
     */
    val styleRange: Pair<TextHighlightType, IntervalConstants>? = styleRange?.let {
        it.copy(second = IntervalConstants(RangeUtil.coerceTextRange(text.length, it.second.packedValue)))
    }

    override val length: Int get() = text.length

    override fun get(index: Int): Char = text[index]

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
        return text.subSequence(startIndex, endIndex)
    }

    override fun toString(): String = text.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as TextState

        // Selections are compared through `isSameRange` because they are stored packed rather than
        // as `IntervalConstants`.
        if (!IntervalConstants.isSameRange(selectionRange, other.selectionRange)) return false
        if (composition != other.composition) return false
        if (styleRange != other.styleRange) return false
        // `contentEquals` compares characters, so two different `CharSequence` classes holding the
        // same text are equal.
        if (!text.contentEquals(other.text)) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing the text's string form matches the character-based equality above, so equal
        // values always get equal hashes.
        var result = text.toString().hashCode()
        result = 31 * result + selectionRange.hashCode()
        result = 31 * result + (composition?.packedValue?.hashCode() ?: 0)
        result = 31 * result + (styleRange?.hashCode() ?: 0)
        return result
    }
}
