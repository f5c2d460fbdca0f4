package unnamed

import androidx.compose.animation.core.KeyframesSpec

/** Compose's keyframes spec under the name the progress indicator's keyframe configurators read it by. */
object KeyframeTimeline {
    /**
     * [FrameAnimationSpec]'s keyframes builder in the call form AnimationConfigurator and AnimationSpecInitializer
     * use: `duration` is its durationMillis, and `putEntry(timeMillis, value)` adds a keyframe as `at` does.
     */
    class Builder(config: KeyframesSpec.KeyframesSpecConfig<Float>) : FrameAnimationSpec.Builder(config) {
        var duration: Int
            get() = durationMillis
            set(value) {
                durationMillis = value
            }

        fun putEntry(timeMillis: Int, value: Float): Keyframe = at(timeMillis, value)
    }
}
