package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.KeyframesSpec

/** Compose's keyframes spec under the name the progress indicator's keyframe configurators read it by. */
object KeyframeTimeline {
    /**
     * The keyframes builder ([KeyframesSpec.KeyframesSpecConfig]) in the call form AnimationConfigurator and
     * AnimationSpecInitializer use: `putEntry(timeMillis, value)` adds a keyframe, and setting its `easing` hands on
     * to the library's `using`.
     */
    class Builder(val config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        var durationMillis: Int
            get() = config.durationMillis
            set(value) {
                config.durationMillis = value
            }

        /** [durationMillis] under its short name. */
        var duration: Int
            get() = durationMillis
            set(value) {
                durationMillis = value
            }

        fun putEntry(timeMillis: Int, value: Float): Entry = Entry(with(config) { value at timeMillis })

        inner class Entry(val entity: KeyframesSpec.KeyframeEntity<Float>) {
            /** The easing from this keyframe to the next ([KeyframesSpec.KeyframesSpecConfig.using]). */
            var easing: Easing? = null
                set(value) {
                    field = value
                    if (value != null) with(config) { entity using value }
                }
        }
    }
}
