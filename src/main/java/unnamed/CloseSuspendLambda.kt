package unnamed

class CloseSuspendLambda(
    private val animatable: Id<Any, Qf>,
) {
    /**
     * Only forwards to Id.b with the held animatable.
     */
    suspend fun run() {
        Id.b(animatable)
    }
}
