/*
 * Returns the current value of the ValueSource held in SupplierHolder.instance.
 */
package unnamed

class ContextSupplier : ValueSupplier {
    override fun supply(): Any? {
        val currentActivity = SupplierHolder.instance.get() as ValueSource
        return currentActivity.current()
    }
}
