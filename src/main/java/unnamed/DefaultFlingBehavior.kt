/*
 * A stateless ModifierHost that adds no modifier and reports itself as never attached. It hands
 * scroll consumption to DragController.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object DefaultFlingBehavior : ModifierHost {

    override val modifier: Modifier
        get() = Modifier

    override suspend fun fling(value: Long, step: SuspendStepLambda) {
        // Runs a fresh copy of the step bound to this call's continuation
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            val freshStep = SuspendStepLambda(step.owner, continuation)
            freshStep.inputValue = value
            val result = freshStep.invokeSuspend(Unit)
            // Returning COROUTINE_SUSPENDED makes fling suspend until the step resumes the
            // continuation; any other result means the step finished at once, so fling returns
            // Unit.
            if (result === COROUTINE_SUSPENDED) result else Unit
        }
    }

    override fun consumeScroll(delta: Long, mode: Int, scroll: BatchContinuation): Long {
        val controller = scroll.outer
        // The mode argument is ignored; the delta is computed from the outer controller's drag
        // spec and current phase.
        return DragController.computeScrollDelta(controller, controller.dragSpec, delta, controller.phase)
    }

    override fun getIsAttached(): Boolean = false
}
