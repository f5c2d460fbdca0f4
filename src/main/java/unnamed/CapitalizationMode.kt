package unnamed

import androidx.compose.ui.text.input.KeyboardCapitalization

/** Compose's KeyboardCapitalization helpers on its packed Int value, in the static form the compiled ImeOptions calls. */
object CapitalizationMode {
    private val modes = listOf(
        KeyboardCapitalization.Unspecified,
        KeyboardCapitalization.None,
        KeyboardCapitalization.Characters,
        KeyboardCapitalization.Words,
        KeyboardCapitalization.Sentences,
    )

    fun equalsValue(first: Int, second: Int): Boolean = first == second

    /** The mode's name (KeyboardCapitalization's toString), or "Invalid" for a value that is no mode. */
    fun toStringValue(value: Int): String = modes.firstOrNull { it.hashCode() == value }?.toString() ?: "Invalid"
}
