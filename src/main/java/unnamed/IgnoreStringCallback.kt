/*
 * Callback that accepts a string and does nothing with it.
 */
package unnamed

class IgnoreStringCallback : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
