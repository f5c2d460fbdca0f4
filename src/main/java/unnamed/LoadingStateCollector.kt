package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope as CoroutineScopeLike
import androidx.compose.ui.input.pointer.PointerEventPass
import unnamed.PointerIdleController as Controller

/**
 * Awaits every pointer event in the initial pass and stores in [Controller.isPointerIdle]
 * whether [isPointerActive] is false for it.
 */
suspend fun CoroutineScopeLike.collectLoadingState(controller: Controller) {
    // Loops until the coroutine is cancelled; the Initial pass sees events before child nodes.
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Initial)
        controller.isPointerIdle.value = !isPointerActive(event)
    }
}
