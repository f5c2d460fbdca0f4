package unnamed

public class LazyHolder3 {
    private object NullLazyInitializer : () -> Nothing? {
        override fun invoke(): Nothing? = null
    }

    public companion object {
        /**
         * The default provider value is an initializer that always returns null.
         */
        @JvmField
        public val value: ScopedValueProvider<() -> Nothing?> = compositionLocalProviders(NullLazyInitializer)
    }
}
