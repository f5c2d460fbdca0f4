/*
 * Keeps initialize's saved locals, last result and state label, and resuming stores the result and
 * re-enters initialize with this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the state of a suspended [HomeV2ViewModelImpl.initialize] call.
 */
internal class InitializeContinuation(
    val viewModel: HomeV2ViewModelImpl,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var savedViewModel: HomeV2ViewModelImpl? = null
    var savedOwner: HomeV2ViewModelImpl? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks the frame as resumed, while the low bits keep the state.
        label = label or Int.MIN_VALUE
        return viewModel.initialize(this)
    }
}
