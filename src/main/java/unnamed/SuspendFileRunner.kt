package unnamed

internal class SuspendFileRunner {
    suspend fun launchSuspend(authToken: String, sessionId: String) {

        // Runs the request lambda on the IO dispatcher and suspends until it completes.
        CoroutineLauncher.withCoroutineContext(IoDispatcher.instance, CraftsmenRequestLambda(this, sessionId, authToken))
    }
}
