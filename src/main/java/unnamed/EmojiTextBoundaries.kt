package unnamed

import android.text.Spanned
import androidx.emoji2.text.EmojiCompat
import java.text.BreakIterator

object EmojiTextBoundaries {
    /**
     * Returns the offset after the character at index, keeping an emoji whole once EmojiCompat has
     * loaded, otherwise using BreakIterator character boundaries.
     */
    fun findNextCharacterBoundary(index: Int, text: String): Int {
        var emojiEnd: Int? = null
        // EmojiCompat.get() throws unless configured, so that check comes first; a pending or
        // failed load skips the emoji lookup.
        val emojiCompat = if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().takeIf { it.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED }
        } else {
            null
        }
        if (emojiCompat != null) {
            val processor = emojiCompat.e.b
            val chars: CharSequence = text
            val spanEnd = if (index >= 0 && index < text.length) {
                // An existing emoji span at the index wins over a fresh lookup
                val spans = if (chars is Spanned) chars.getSpans(index, index + 1, EmojiSpan::class.java) else null
                if (spans != null && spans.isNotEmpty()) {
                    (chars as Spanned).getSpanEnd(spans[0])
                } else {
                    // Scans at most 16 chars either side, clamped to the text: index 5 in a
                    // 40-char string scans 0 to 21.
                    processor.process(
                        text,
                        Math.max(0, index - 16),
                        Math.min(text.length, index + 16),
                        Int.MAX_VALUE,
                        true,
                        EmojiProcessor.LookupCallback(index),
                    ).end
                }
            } else {
                -1
            }
            // -1 means no emoji covers the index, so BreakIterator decides.
            if (spanEnd != -1) {
                emojiEnd = spanEnd
            }
        }
        if (emojiEnd != null) {
            return emojiEnd
        }
        val characterInstance = BreakIterator.getCharacterInstance()
        characterInstance.setText(text)
        // Returns BreakIterator.DONE when index is already the last boundary.
        return characterInstance.following(index)
    }

    fun findPreviousCharacterBoundary(index: Int, text: String): Int {
        var emojiStart: Int? = null
        val emojiCompat = if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().takeIf { it.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED }
        } else {
            null
        }
        if (emojiCompat != null) {
            // Checks the character before index; clamped so index 0 checks the first character.
            val offset = Math.max(0, index - 1)
            val processor = emojiCompat.e.b
            val chars: CharSequence = text
            val spanStart = if (offset >= 0 && offset < text.length) {
                // An existing emoji span at the offset wins over a fresh lookup
                val spans = if (chars is Spanned) chars.getSpans(offset, offset + 1, EmojiSpan::class.java) else null
                if (spans != null && spans.isNotEmpty()) {
                    (chars as Spanned).getSpanStart(spans[0])
                } else {
                    processor.process(
                        text,
                        Math.max(0, offset - 16),
                        Math.min(text.length, offset + 16),
                        Int.MAX_VALUE,
                        true,
                        EmojiProcessor.LookupCallback(offset),
                    ).start
                }
            } else {
                -1
            }
            if (spanStart != -1) {
                emojiStart = spanStart
            }
        }
        if (emojiStart != null) {
            return emojiStart
        }
        val characterInstance = BreakIterator.getCharacterInstance()
        characterInstance.setText(text)
        // Returns BreakIterator.DONE when index is already the first boundary.
        return characterInstance.preceding(index)
    }
}
