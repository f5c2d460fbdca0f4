package unnamed

class NullableFlagLambda(private val source: MessengerTabBar?) : () -> Boolean {
    /**
     * Returns false when source is null or the check yields null.
     */
    override fun invoke() = source?.let(::BooleanCheck)?.invoke() ?: false
}
