package unnamed

/**
 * A stateless singleton supplier, so every call returns null.
 */
object NullSupplier : () -> Any? {
    /** The singleton under the name the Java callers read it by. */
    @JvmField
    val instance: NullSupplier = this

    override fun invoke(): Any? {
        return null
    }
}
