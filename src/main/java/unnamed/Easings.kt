package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing

/**
 * Compose's easings under the names the animations use: the standard curve (defaultEasing,
 * standard) and the linear one of the text fields' placeholder fades (Factory).
 */
object Easings {
    val defaultEasing: Easing = FastOutSlowInEasing
    val standard: Easing = FastOutSlowInEasing
    val Factory: Easing = LinearEasing
}
