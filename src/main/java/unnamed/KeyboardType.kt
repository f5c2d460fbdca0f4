/*
 * Gives an Int keyboard code a readable name for 0 through 9, and Invalid for anything else.
 */
package unnamed

@JvmInline
value class KeyboardType(val value: Int) {
    override fun toString(): String = when (value) {
        0 -> "Unspecified"
        1 -> "Text"
        2 -> "Ascii"
        3 -> "Number"
        4 -> "Phone"
        5 -> "Uri"
        6 -> "Email"
        7 -> "Password"
        8 -> "NumberPassword"
        9 -> "Decimal"
        else -> "Invalid"
    }
}
