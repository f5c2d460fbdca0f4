/*
 * String callback that ignores its value and does nothing.
 */
package unnamed

class NoOpStringCallback : (String) -> Unit {

    override fun invoke(value: String) {

    }
}
