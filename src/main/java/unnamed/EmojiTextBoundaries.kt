package unnamed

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
            // An emoji span at the index, or else a lookup of up to 16 chars either side, gives
            // the end of the emoji that covers the index; -1 when there is none.
            val spanEnd = if (index >= 0 && index < text.length) emojiCompat.getEmojiEnd(text, index) else -1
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
            // An emoji span at the offset, or else a lookup around it, gives the start of the
            // emoji that covers it; -1 when there is none.
            val spanStart = if (offset >= 0 && offset < text.length) emojiCompat.getEmojiStart(text, offset) else -1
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
