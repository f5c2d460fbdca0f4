package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

object ComposeTextUtils {
    // ASCII-only lowercase; returns the same instance when nothing changes
    @JvmStatic
    @JvmName("toLowerCase")
    fun String.lowercase(): String {
        val n = this.length
        for (i in 0 until n) {
            // Characters before i hold no 'A'..'Z', so conversion starts at i.
            if (this[i] in 'A'..'Z') {
                val chars = toCharArray()
                for (k in i until n) {
                    val current = chars[k]
                    if (current in 'A'..'Z') {
                        // Flipping bit 0x20 turns 'A' (0x41) into 'a' (0x61). Non-ASCII letters
                        // stay unchanged.
                        chars[k] = (current.code xor 0x20).toChar()
                    }
                }
                return String(chars)
            }
        }
        return this
    }

    // ASCII-only case-insensitive comparison
    @JvmStatic
    fun String.equalsIgnoreCase(other: String?): Boolean {
        val length = length
        return if (this === other) {
            // A null other always throws here, because this is never null.
            true
        } else if (length != other!!.length) {
            false
        } else {
            for (i in 0 until length) {
                val current = this[i]
                val otherCurrent = other[i]
                if (current != otherCurrent) {
                    // letters map to 0..25, everything else falls outside that range
                    val alphaIndex = ((current.code or 0x20) - 'a'.code).toChar()
                    if (alphaIndex.code >= 26 ||
                        alphaIndex != ((otherCurrent.code or 0x20) - 'a'.code).toChar()
                    ) {
                        return false
                    }
                }
            }
            true
        }
    }

    // ASCII-only uppercase; returns the same instance when nothing changes
    @JvmStatic
    fun String.uppercase(): String {
        val n = this.length
        for (i in 0 until n) {
            if (this[i] in 'a'..'z') {
                val chars = toCharArray()
                for (k in i until n) {
                    val current = chars[k]
                    if (current in 'a'..'z') {
                        // Flipping bit 0x20 turns 'a' (0x61) into 'A' (0x41).
                        chars[k] = (current.code xor 0x20).toChar()
                    }
                }
                return String(chars)
            }
        }
        return this
    }

    @Composable
    @NonRestartableComposable
    @JvmStatic
    fun SetNodeContent(modifier: Modifier) {
        // Emits a Layout with no children using EmptyMeasurePolicy. Callers use it as a
        // fixed-width spacer.
        Layout(modifier = modifier, measurePolicy = EmptyMeasurePolicy)
    }

    /** [SetNodeContent] with the composer passed first, as the Java helpers (PaddingHelper, SpacedModifiers) call it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SetNodeContent(composer: androidx.compose.runtime.Composer, modifier: Modifier) {
        val content: @Composable () -> Unit = { SetNodeContent(modifier) }
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** True when [text] holds something besides whitespace (InfoCardContent shows the description only then). */
    @JvmStatic
    fun hasText(text: String?): Boolean = !text.isNullOrBlank()

}
