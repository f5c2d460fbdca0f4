package unnamed

/**
 * Equality policy that never considers two values equal.
 */
private object NeverEqualPolicy : EqualityPolicy<Any?> {
    /**
     * Every comparison reports a change, so writing the same value still counts as new.
     */
    override fun equivalent(a: Any?, b: Any?) = false
    override fun toString() = "NeverEqualPolicy"
}
