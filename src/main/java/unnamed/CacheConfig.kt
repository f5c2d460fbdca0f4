package unnamed

import androidx.compose.animation.core.TweenSpec

/** A float animation's timing (duration, delay, easing): Compose's TweenSpec. */
typealias CacheConfig = TweenSpec<Float>
