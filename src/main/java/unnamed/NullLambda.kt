package unnamed

/**
 * Ignores its argument and always returns null.
 */
object NullLambda : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null

    /** The shared instance, as Java-style callers name it. */
    val INSTANCE: NullLambda get() = this
}
