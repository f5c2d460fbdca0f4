package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** Compose's AnimateAsStateKt under its lost name: b = animateFloatAsState (compiled form), c = animateValueAsState. */
object ie {
    @JvmStatic
    fun b(targetValue: Float, animationSpec: AnimationSpec<Float>, label: String, composer: Composer, changed: Int, defaults: Int): State<Float> =
        IeCompiledCalls.animateFloatAsState(targetValue, animationSpec, label, composer, changed, defaults)

    @Composable
    fun <T, V : AnimationVector> c(
        targetValue: T,
        typeConverter: TwoWayConverter<T, V>,
        animationSpec: AnimationSpec<T>,
        visibilityThreshold: T?,
        label: String,
        finishedListener: ((T) -> Unit)?,
    ): State<T> = animateValueAsState(targetValue, typeConverter, animationSpec, visibilityThreshold, label, finishedListener)
}
