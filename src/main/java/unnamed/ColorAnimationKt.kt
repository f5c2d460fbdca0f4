package unnamed

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.graphics.Color

@JvmField
internal val defaultSpec: iU3<EW> = If.c()

@Composable
internal fun colorAnimation(
    targetValue: EW,
    animationSpec: AnimationSpec<EW> = defaultSpec,
    label: String = "ColorAnimation",
): xV3<EW> {
    // Generics are erased, so a mismatched converter fails only when used.
    @Suppress("UNCHECKED_CAST")
    val vectorConverter = remember(targetValue.f) {
        (Color.VectorConverter.invoke(targetValue.f) as TwoWayConverter<EW, *>)
    }
    return ie.c(targetValue, vectorConverter, animationSpec, null, label, null)
}
