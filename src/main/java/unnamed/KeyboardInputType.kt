package unnamed

import androidx.compose.ui.text.input.KeyboardType

/** Compose's KeyboardType helpers on its packed Int value, in the static form the compiled ImeOptions calls. */
object KeyboardInputType {
    private val types = listOf(
        KeyboardType.Unspecified,
        KeyboardType.Text,
        KeyboardType.Ascii,
        KeyboardType.Number,
        KeyboardType.Phone,
        KeyboardType.Uri,
        KeyboardType.Email,
        KeyboardType.Password,
        KeyboardType.NumberPassword,
        KeyboardType.Decimal,
    )

    fun equalsValue(first: Int, second: Int): Boolean = first == second

    /** The type's name (KeyboardType's toString), or "Invalid" for a value that is no type. */
    fun toStringValue(value: Int): String = types.firstOrNull { it.hashCode() == value }?.toString() ?: "Invalid"
}
