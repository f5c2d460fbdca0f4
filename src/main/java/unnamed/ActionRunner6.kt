package unnamed

/**
 * Action runner: performs the action on the IO dispatcher.
 */
class ActionRunner6 {
    // Run the action on the IO dispatcher
    suspend fun runAction(reviewId: String, answer: ReviewAnswerLocal) {
        // Suspends until RunActionBlock finishes; it gets this runner, reviewId and answer.
        CoroutineBuilders.withCoroutineContext(IoDispatcher.shared, RunActionBlock(this, reviewId, answer, null))
    }
}
