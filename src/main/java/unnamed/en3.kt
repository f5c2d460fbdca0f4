package unnamed

/** Lost name of Compose's RepeatMode (Restart, Reverse). */
typealias en3 = androidx.compose.animation.core.RepeatMode
