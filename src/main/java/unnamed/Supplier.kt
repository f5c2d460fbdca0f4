/*
 * `supply` returns `current()` of the `ValueSource` that `ValueHolder.provider` gives on each
 * call. The companion also creates `IconResources`.
 */
package unnamed

class DefaultValueSupplier() : ValueSupplier {

    constructor(flag: Int) : this()

    override fun supply(): Any? {
        return (ValueHolder.provider.get() as ValueSource).current()
    }

    companion object {
        @JvmField
        val INSTANCE = DefaultValueSupplier(0)

        @JvmStatic
        fun create(): IconResources {
            return IconResources()
        }
    }
}
