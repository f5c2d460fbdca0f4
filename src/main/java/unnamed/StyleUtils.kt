/*
 * Compares overflow modes: the Int overloads test plain equality, while the TextOverflow overloads
 * first map the Int through overflowOf and compare against that mode.
 */
package unnamed

import androidx.compose.ui.text.style.TextOverflow

/** Equality of Compose's TextOverflow modes, by their values (1 Clip, 2 Ellipsis, 3 Visible). */
object StyleUtils {
    @JvmStatic
    fun hasFlag(mode: Int, value: Int): Boolean = mode == value

    @JvmStatic
    fun matches(mode: Int, value: Int): Boolean = mode == value

    @JvmStatic
    fun sameMode(mode: Int, value: Int): Boolean = mode == value

    @JvmStatic
    fun isOverflowMode(mode: Int, value: Int): Boolean = mode == value

    @JvmStatic
    fun sameMode(mode: TextOverflow, value: Int): Boolean = mode == overflowOf(value)

    @JvmStatic
    fun isOverflowMode(mode: TextOverflow, value: Int): Boolean = mode == overflowOf(value)

    /**
     * Any value outside 1 to 3 maps to null, so the TextOverflow overloads then return false, e.g.
     * sameMode(TextOverflow.Clip, 4).
     */
    private fun overflowOf(value: Int): TextOverflow? = when (value) {
        1 -> TextOverflow.Clip
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> null
    }
}
