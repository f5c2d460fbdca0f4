package unnamed

import androidx.compose.ui.util.lerp

/** Linear interpolation between [start] and [end] at [fraction] (Compose's lerp), as the ripple and layer lambdas call it. */
fun lerpFloat(start: Float, end: Float, fraction: Float): Float = lerp(start, end, fraction)
