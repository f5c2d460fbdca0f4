/*
 * Keyframes for an 1800 ms float animation: value 0 at 1267 ms, then H03.i easing to 1 at 1800 ms.
 */
package unnamed

import androidx.compose.animation.core.KeyframesSpec

class AnimationSpecLambda : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit{
    override fun invoke(spec : KeyframesSpec.KeyframesSpecConfig<Float>) {
        spec.apply {
            durationMillis = 1800
            0.0f at 1267 using H03.i
            1.0f at 1800
        }
    }
}
