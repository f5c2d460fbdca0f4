/*
 * Int-backed mode; toString names 0 and 1, else Unknown.
 */
package unnamed

@JvmInline
internal value class InputMode(val value: Int) {
    override fun toString(): String = when (value) {
        0 -> "Picker"
        1 -> "Input"
        else -> "Unknown"
    }
}
