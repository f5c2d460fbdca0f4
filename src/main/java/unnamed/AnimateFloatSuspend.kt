/*
 * Springs the owner's float animation state back to 0, suspending until the animation finishes.
 */
package unnamed

import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

class AnimateFloatSuspend(private val owner: FloatAnimationOwner) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // The spring uses stiffness 400 and treats values within 0.5 of 0 as settled.
    owner.animationState.animateTo(
      targetValue = 0f,
      animationSpec = spring(stiffness = 400f, visibilityThreshold = 0.5f),
      sequentialAnimation = true
    )
  }
}
