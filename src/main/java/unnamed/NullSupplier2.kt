/*
 * A singleton no-argument function whose invoke always returns null.
 */
package unnamed

object NullSupplier2 : Function0<Any?> {
    override fun invoke(): Nothing? = null
}
