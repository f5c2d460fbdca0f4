/*
 * A no-argument function object that always returns null.
 */
package unnamed

internal object NullProvider : () -> Any? {
    override fun invoke(): Any? {
        return null
    }

}
