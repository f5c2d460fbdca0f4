package unnamed

/**
 * The default of SharedInstances.sharedInstance: no instance is shared until one is provided,
 * so every call returns null (as NullSupplier does).
 */
internal class SharedInstanceDefault : () -> Any? {
    override fun invoke(): Any? = null
}
