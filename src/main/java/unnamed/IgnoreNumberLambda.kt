package unnamed

// Accepts an index and always yields null.
object IgnoreNumberLambda : (Int) -> Any? {
    /**
     * The argument is never read, so every index, negative ones included, gives null.
     */
    override fun invoke(p: Int): Any? {
        return null
    }
}
