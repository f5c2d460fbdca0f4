package unnamed

/**
 * Each call creates a new holder around the given state.
 */
internal class ComposableLambdaFactory : (ContentOverflowState) -> ComposableLambdaHolder {
    // Wraps the content lambda with its composition group key, tracked.
    override fun invoke(state: ContentOverflowState): ComposableLambdaHolder =
        ComposableLambdaHolder(307858874, true, ComposableContentLambda7(state))
}
