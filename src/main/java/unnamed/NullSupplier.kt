package unnamed

/**
 * A stateless singleton supplier, so every call returns null.
 */
object NullSupplier : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
