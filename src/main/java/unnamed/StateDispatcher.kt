/*
 * Declares a suspend dispatch contract, plus a handler backed by an animatable that runs a
 * caller's block inside state.a under the given priority.
 */
package unnamed

import androidx.compose.foundation.MutatePriority

interface StateDispatcher {
    suspend fun dispatchState(actionType: ActionType, block: suspend (ActionReceiver) -> Unit)
}

/** A drag state over an animatable: each drag delta moves it. */
internal class AnimatableStateDispatcher(private val state: Animatable3<Any>) : ActionHandler2 {

    private val dragScope: ActionReceiver = object : ActionReceiver {
        override fun a(delta: Float) {
            // Each delta goes through state.f before it reaches state.o.a, with 0f as the second
            // argument.
            state.o.a(state.f(delta), 0f)
        }
    }

    override suspend fun dispatchState(
        priority: MutatePriority,
        function: suspend ActionReceiver.() -> Unit,
    ) {
        // Both lambda parameters are ignored, and the block always receives dragScope as its
        // receiver.
        state.a(priority) { _, _ ->
            function(dragScope)
        }
    }
}
