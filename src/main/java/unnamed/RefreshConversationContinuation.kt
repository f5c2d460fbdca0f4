/*
 * Keeps refreshConversation's saved interactor, last result and state label, and resuming stores
 * the result and re-enters refreshConversation with this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the state of a suspended [CourseSyllabusInteractorImpl.refreshConversation] call.
 */
internal class RefreshConversationContinuation(
    val interactor: CourseSyllabusInteractorImpl,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var savedInteractor: CourseSyllabusInteractorImpl? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks the frame as resumed, while the low bits keep the state.
        label = label or Int.MIN_VALUE
        return interactor.refreshConversation(this)
    }
}
