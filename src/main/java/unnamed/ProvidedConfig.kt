package unnamed

/** A value the shared [SupplierRegistry.SUPPLIER] hands out; ProviderAdapter2 reads it through [value]. */
fun interface ProvidedConfig {
    fun value(): Any?
}
