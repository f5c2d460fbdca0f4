/*
 * Calls the wrapped callback with the opposite of the stored value.
 */
package unnamed

class NegatedBooleanCallback(private val callback: (Boolean) -> Unit, private val value: Boolean) : () -> Unit {
    override fun invoke() {
        callback(!value)
    }
}
