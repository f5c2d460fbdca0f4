package unnamed

import java.util.concurrent.CancellationException

/**
 * Being a CancellationException, it reads as cancellation, not failure, in coroutine code.
 */
internal class AnimationCancellationException(
    val code: Int,
    val animation: WrapResult<Float, AnimationVector1D>,
) :
    CancellationException()
