package unnamed

/** Compose's FlingBehavior: how a scrollable continues after the finger lifts. */
typealias FlingBehaviorHandler = androidx.compose.foundation.gestures.FlingBehavior
