/*
 * Wraps one suspend call that passes the held animatable to Id.b.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector

class CloseSuspendLambda(
    private val animatable: Id<Any, AnimationVector>,
) {
    suspend fun run() {
        Id.b(animatable)
    }
}
