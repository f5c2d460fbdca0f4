package unnamed

import androidx.compose.ui.text.input.KeyboardType

object KeyboardTypeHelper {
    /** True if [type] is the keyboard type of int value [value] (a keyboard type hashes to its value). */
    fun isEqual(type: KeyboardType, value: Int): Boolean = type.hashCode() == value
}
