package unnamed

public class ThreadCounterProvider : ValueSupplier {
    override val value: Int
        get() = FlagStore.supplier.get().longValue().toInt()

    public companion object {
        @JvmStatic
        public fun create(): ProviderBuilder {
            return ProviderBuilder(null)
        }
    }
}
