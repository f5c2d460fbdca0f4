package unnamed

// Returns the first value, or the second one when the first is null.
object FirstNonNullLambda : (Any?, Any?) -> Any? {
    /**
     * A non-null first wins even when second is set; both null gives null.
     */
    override fun invoke(first: Any?, second: Any?): Any? = first ?: second
}
