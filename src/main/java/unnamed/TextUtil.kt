package unnamed

import java.text.BreakIterator

/** Word and character boundaries of a text (java.text.BreakIterator), and string joining. */
object TextUtil {
    @JvmStatic fun concat(first: String?, second: String?): String = first + second

    /** The start of the word at [index]. */
    @JvmStatic fun findWordStart(text: CharSequence, index: Int): Int {
        val words = wordsOf(text)
        return if (words.isBoundary(index)) index else words.preceding(index).orElse(0)
    }

    /** The end of the word at [index]. */
    @JvmStatic fun findWordEnd(text: CharSequence, index: Int): Int =
        wordsOf(text).following(index).orElse(text.length)

    @JvmStatic fun findNextWordBoundary(text: CharSequence, offset: Int): Int =
        wordsOf(text).following(offset).orElse(text.length)

    @JvmStatic fun findPreviousWordBoundary(text: CharSequence, offset: Int): Int =
        wordsOf(text).preceding(offset).orElse(0)

    /** The next character (grapheme) boundary after [offset]. */
    @JvmStatic fun findNextBoundary(text: CharSequence, offset: Int): Int =
        charactersOf(text).following(offset).orElse(text.length)

    /** The character (grapheme) boundary before [offset]. */
    @JvmStatic fun findPreviousBoundary(text: CharSequence, offset: Int): Int =
        charactersOf(text).preceding(offset).orElse(0)

    private fun wordsOf(text: CharSequence) = BreakIterator.getWordInstance().apply { setText(text.toString()) }

    private fun charactersOf(text: CharSequence) = BreakIterator.getCharacterInstance().apply { setText(text.toString()) }

    private fun Int.orElse(fallback: Int): Int = if (this == BreakIterator.DONE) fallback else this
}
