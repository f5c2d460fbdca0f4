package unnamed

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.animateFloat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** A float that runs between two values on an infinite transition (ShimmerModifier's sliding band). */
object InfiniteTransitionHelper {
    @Composable
    fun animateFloat(
        initialValue: Float,
        targetValue: Float,
        infiniteTransition: InfiniteTransition,
        animationSpec: InfiniteRepeatableSpec<Float>,
        label: String = "FloatAnimation",
    ): State<Float> = infiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label)
}
