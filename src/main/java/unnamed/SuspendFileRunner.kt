package unnamed

internal class SuspendFileRunner {
    suspend fun launchSuspend(authToken: String?, sessionId: String) {

        // Runs the request lambda on the IO dispatcher and suspends until it completes.
        CoroutineBuilders.withCoroutineContext(IoDispatcher.instance) { CraftsmenRequestLambda(this@SuspendFileRunner, sessionId, authToken)() }
    }

    /**
     * Cancels the viewing appointment [appointmentId] with the optional cancel [message] (the cancel
     * sheet's save; null sends no text).
     */
    suspend fun save(message: String?, appointmentId: String?) = launchSuspend(message, requireNotNull(appointmentId))
}
