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

    companion object {
        /**
         * A new screen's content state, as ScreenState3's default builds it with `ContentState()` (the sealed
         * class's own constructor is not callable from outside): [Idle], nothing started.
         */
        operator fun invoke(): ContentState = Idle
    }
}
