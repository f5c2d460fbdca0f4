package unnamed

/** Returns the given boolean unchanged. */
object BooleanIdentityFunction : (Boolean) -> Boolean {
    /**
     * Has no state, so one shared instance serves every caller.
     */
    override fun invoke(value: Boolean): Boolean = value
}
