package unnamed

/**
 * Each state is a singleton, so compare by identity.
 */
sealed class ContentState : SerialKind() {
    object Idle : ContentState()
    object Started : ContentState()
    object Stopped : ContentState()
    object Paused : ContentState()
    object Resumed : ContentState()
    object Ended : ContentState()
    object Cancelled : ContentState()
    object Failed : ContentState()
    object Completed : ContentState()
}
