/*
 * Wraps an Int code, printed as Touch for 1, Keyboard for 2, otherwise Error.
 */
package unnamed

@JvmInline
value class InputSource(val type: Int) {
    override fun toString(): String {
        val value = this.type
        return when (value) {
            1 -> "Touch"
            2 -> "Keyboard"
            else -> "Error"
        }
    }
}
