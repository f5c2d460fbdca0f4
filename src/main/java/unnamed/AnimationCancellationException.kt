/*
 * Cancellation exception that carries an integer code and the Float animation result, so whoever
 * catches the cancellation receives both.
 */
package unnamed

import androidx.compose.animation.core.AnimationResult as WrapResult
import androidx.compose.animation.core.AnimationVector1D

import java.util.concurrent.CancellationException

internal class AnimationCancellationException(
    val code: Int,
    val animation: WrapResult<Float, AnimationVector1D>,
) :
    CancellationException()
