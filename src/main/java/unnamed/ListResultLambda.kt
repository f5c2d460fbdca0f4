/*
 * Maps the received business priorities to a single edit state. If the shared reference holds a
 * pending forwarder, it gets that state with no input event first. The same state then goes to the
 * callback.
 */
package unnamed

import kotlin.jvm.internal.Ref

private class ListResultLambda(
    private val mapper: EditStateMapper,
    private val callback: BatchContinuation,
    private val pendingResult: Ref.ObjectRef<InputSessionForwarder?>,
) : (List<BusinessPriority>) -> Unit {

    override fun invoke(priorities: List<BusinessPriority>) {
        val callbackToNotify = pendingResult.element
        val state = mapper.map(priorities)
        callbackToNotify?.forward(
            inputEvent = null,
            instructions = state,
        )
        callback(state)
    }
}
