package unnamed

import androidx.compose.runtime.State

/** The host of listener tokens that ToggleFlagLambda reads. */
class ListenerHost {
    /** A listener's token; its [level] above zero means the listener is on (ToggleFlagLambda). */
    interface ListenerToken {
        val level: State<Number>
    }
}
