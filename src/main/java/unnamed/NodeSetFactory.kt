package unnamed

/**
 * Singleton factory that returns a new, empty mutable map on every call.
 */
object NodeSetFactory : () -> MutableMap<Any?, Any?> {
    override fun invoke(): MutableMap<Any?, Any?> = mutableMapOf()
}
