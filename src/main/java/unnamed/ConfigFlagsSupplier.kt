/*
 * Returns the flag value from ConfigFlagsHolder's supplier; the cast throws unless that supplier
 * yields ConfigFlags.
 */
package unnamed

object ConfigFlagsSupplier: ValueSupplier {
    override fun get(): Any? = (ConfigFlagsHolder.supplier.get() as ConfigFlags).flagValue()
}
