@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

object LazyHolder {
    @JvmField
    val lazyDefault = lazy(LazyHolderInitializer)

    /** The same lazy value; reading it initializes this holder. */
    val lazyValue: Lazy<*>
        get() = lazyDefault
}
