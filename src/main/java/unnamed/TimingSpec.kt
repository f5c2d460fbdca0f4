package unnamed

/**
 * Compose's AnimationSpec under the name FloatTimingSpec (Compose's FloatAnimationSpec: durations, values and
 * velocities of a Float animation by play time) extends.
 */
typealias TimingSpec<T> = androidx.compose.animation.core.AnimationSpec<T>
