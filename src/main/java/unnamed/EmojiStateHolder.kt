package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.emoji2.text.EmojiCompat

/** Holds EmojiSupport's state: whether EmojiCompat's emoji font has loaded. */
class EmojiStateHolder {
    var state: State<Boolean>? = null

    /**
     * Call only once EmojiCompat is configured. True at once when the font has already loaded;
     * otherwise false, turning true when EmojiCompat reports that it is initialised.
     */
    fun createState(): State<Boolean> {
        val emojiCompat = EmojiCompat.get()
        if (emojiCompat.loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return mutableStateOf(true)
        }
        val loaded = mutableStateOf(false)
        emojiCompat.registerInitCallback(object : EmojiCompat.InitCallback() {
            override fun onInitialized() {
                loaded.value = true
            }
        })
        return loaded
    }
}

/** The emoji support state while EmojiCompat is not configured: never loaded. */
val emojiUnsupportedState: State<Boolean> = mutableStateOf(false)
