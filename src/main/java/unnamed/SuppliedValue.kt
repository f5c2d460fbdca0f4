package unnamed

/** The value a [ValueSupplier] such as [LinkDescriptionKeyProvider] hands out: a new one on each [create]. */
class SuppliedValue {
    companion object {
        @JvmStatic
        fun create(): SuppliedValue = SuppliedValue()
    }
}
