package unnamed

/**
 * The shared supplier that the registry readers ([AppServiceFactory.get], ProviderAdapter2.get) ask
 * on every call and cast. Nothing in the app stores a value in it, so it supplies null and a read
 * fails at the reader's cast.
 */
object SupplierRegistry {
    @JvmField
    val SUPPLIER: ValueSupplier = ValueSupplier { null }

    /** [SUPPLIER], under the name the Kotlin reader uses. */
    val defaultSupplier: ValueSupplier get() = SUPPLIER
}
