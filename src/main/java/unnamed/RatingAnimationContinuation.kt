/*
 * On each trigger emission, jumps the animatable to 1, waits the platform's default scroll delay,
 * then animates back to 0 with the shared default spec.
 */
package unnamed

import android.view.ViewConfiguration
import kotlinx.coroutines.delay

private suspend fun collectRatingAnimation(
    trigger: ConfigFlow<Unit>,
    animatable: Animatable2<Float, ScalarAnimationVector>,
) {
    trigger.collectWith {
        animatable.snapTo(targetValue = 1f)
        delay(ViewConfiguration.getScrollDefaultDelay().toLong())
        val animationSpec = AppDefaults.DefaultLazyValue.value
        animatable.animateTo(targetValue = 0f, animationSpec = animationSpec)
    }
}
