/*
 * Exposes a single static provider built by compositionLocalProviders from an initializer that
 * always returns null; the suppressed checks allow references to otherwise hidden declarations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

public class LazyHolder3 {
    private object NullLazyInitializer : () -> Nothing? {
        override fun invoke(): Nothing? = null
    }

    public companion object {
        @JvmField
        public val value: ScopedValueProvider<() -> Nothing?> = compositionLocalProviders(NullLazyInitializer)
    }
}
