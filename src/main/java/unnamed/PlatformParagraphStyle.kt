/*
 * Stores only includeFontPadding: the secondary constructor drops its emoji match, and equals,
 * hashCode and toString all treat the emoji match as the fixed Default. As a result, two styles
 * are equal exactly when their includeFontPadding flags match.
 */
package unnamed

import androidx.compose.ui.text.EmojiSupportMatch

class PlatformParagraphStyle(
    val includeFontPadding: Boolean = false,
) {

    /** The emoji support match is always [EmojiSupportMatch.Default]; [emojiSupportMatch] is ignored. */
    constructor(emojiSupportMatch: EmojiSupportMatch, includeFontPadding: Boolean) : this(includeFontPadding)

    companion object {
        val Default = PlatformParagraphStyle()
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlatformParagraphStyle) return false

        val otherFlags = other.includeFontPadding

        if (includeFontPadding != otherFlags) return false
        if (EmojiSupportMatch.Default != EmojiSupportMatch.Default) return false

        return true
    }
    override fun hashCode(): Int {
        val flags = includeFontPadding.hashCode()

        // Equal flags give equal hashes; for example, true hashes to 31 * 1231 = 38161.
        return 31 * flags
    }
    override fun toString(): String {
        return "PlatformParagraphStyle(includeFontPadding=$includeFontPadding, " +
                "emojiSupportMatch=EmojiSupportMatch.Default)"
    }

}
