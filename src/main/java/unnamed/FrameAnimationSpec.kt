package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.KeyframesSpec

/** Compose's keyframes spec under the name ChartConfigLambda reads it by. */
object FrameAnimationSpec {
    /**
     * The keyframes builder ([KeyframesSpec.KeyframesSpecConfig]) in the call form ChartConfigLambda uses:
     * `at(timeMillis, value)` adds a keyframe, and setting its `easing` hands on to the library's `using`.
     */
    open class Builder(val config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        var durationMillis: Int
            get() = config.durationMillis
            set(value) {
                config.durationMillis = value
            }

        fun at(timeMillis: Int, value: Float): Keyframe = Keyframe(with(config) { value at timeMillis })

        inner class Keyframe(val entity: KeyframesSpec.KeyframeEntity<Float>) {
            /** The easing from this keyframe to the next ([KeyframesSpec.KeyframesSpecConfig.using]). */
            var easing: Easing? = null
                set(value) {
                    field = value
                    if (value != null) with(config) { entity using value }
                }
        }
    }
}
