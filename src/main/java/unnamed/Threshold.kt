/*
 * True when number is at least the animation's duration in nanoseconds; equality counts.
 */
package unnamed

import androidx.compose.animation.core.Animation

fun isAtLeastThreshold(
    animation: Animation<*, *>,
    number: Long
): Boolean = number >= animation.durationNanos
