package unnamed

import androidx.compose.ui.text.style.TextAlign

/**
 * Compares a text alignment with its packed value (Left 1, Right 2, Center 3, Justify 4, Start 5,
 * End 6, unspecified Int.MIN_VALUE).
 */
object TextAlignOps {
    @JvmStatic fun equal(first: Int, second: Int): Boolean = first == second

    /** TextAlign is a value class over its packed value, and hashes as that value. */
    fun equal(textAlign: TextAlign, value: Int): Boolean = textAlign.hashCode() == value
}
