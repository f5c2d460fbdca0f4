/*
 * Pairs a read-only value of any type with an enabled flag and exposes the pair as a Compose
 * State.
 */
package unnamed

import androidx.compose.runtime.State

interface ValueState : State<Any?> {
    val isEnabled: Boolean

    class ValueStateImpl(
        override val value: Any?,
        private val enabled: Boolean
    ) : ValueState {
        override val isEnabled: Boolean
            get() = enabled
    }

}
