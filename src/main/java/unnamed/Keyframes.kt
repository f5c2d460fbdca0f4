package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.KeyframesSpec

/** Compose's keyframes builder under the lost name ChartConfigurator takes; each call hands on to [KeyframesSpec.KeyframesSpecConfig]. */
object Keyframes {

    class Config<T>(val spec: KeyframesSpec.KeyframesSpecConfig<T>) {
        var duration: Int by spec::durationMillis

        /** A keyframe of [value] at [timeStamp] ms. */
        fun putEntry(timeStamp: Int, value: T): Entry<T> = Entry(spec, with(spec) { value at timeStamp })
    }

    class Entry<T>(private val spec: KeyframesSpec.KeyframesSpecConfig<T>, private val entity: KeyframesSpec.KeyframeEntity<T>) {
        /** The easing from this keyframe to the next (Compose's default: linear). */
        var easing: Easing = LinearEasing
            set(value) {
                field = value
                with(spec) { entity with value }
            }
    }
}
