/*
 * Converts a Number argument to Int; null or non-numeric input throws.
 */
package unnamed

internal object IntConverter : Function1<Any?, Int> {
    override fun invoke(value: Any?): Int {
        return (value as Number).toInt()
    }
}
