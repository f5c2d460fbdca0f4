/*
 * Runs the animation of a float animatable back to 0f, usable as a suspending block that receives
 * a coroutine scope.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ResetProgressLambda(
    private val animatable: AnimatableState<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled caller's form: the continuation argument is not used. */
    constructor(animatable: AnimatableState<Float, AnimationVector1D>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(animatable)

    /**
     * The scope argument is ignored, so the function-type form and the operator form run the same
     * reset.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        animatable.runAnimation(0f)
    }
}
