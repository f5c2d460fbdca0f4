package unnamed

internal class SuspendFileRunner {
    suspend fun launchSuspend(authToken: String, sessionId: String) {

        // Runs the request lambda on the IO dispatcher and suspends until it completes.
        CoroutineBuilders.withCoroutineContext(IoDispatcher.instance) { CraftsmenRequestLambda(this@SuspendFileRunner, sessionId, authToken)() }
    }
}
