package unnamed

import androidx.emoji2.text.EmojiCompat

/*
    Offers access to an emoji support state. While EmojiCompat is not configured,
    a state for missing emoji support is returned.
     */
object EmojiSupport {
    /**
     * Built eagerly only if EmojiCompat is configured at object init; otherwise left null.
     */
    val holder = EmojiStateHolder().apply { state = if (EmojiCompat.isConfigured()) createState() else null }

    fun getEmojiSupportState(): State<Boolean> {
        val holder = holder
        val current = holder.state
        return if (current != null) {
            current
        } else if (EmojiCompat.isConfigured()) {
            val created = holder.createState()
            holder.state = created
            created
        } else {
            // Nothing is cached here, so each call rechecks configuration.
            emojiUnsupportedState
        }
    }
}
