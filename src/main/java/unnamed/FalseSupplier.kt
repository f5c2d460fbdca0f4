/*
 * A shared no-argument function that always returns false, used as a default factory.
 */
package unnamed

object FalseSupplier : Function0<Boolean> {
    override fun invoke() = false
}
