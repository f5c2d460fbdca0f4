/*
 * Animates an EW value toward a target, by default with a spring, using Compose's Color vector
 * converter built for the target's f.
 */
package unnamed

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.graphics.Color

@JvmField
internal val defaultSpec: SpringSpec<EW> = spring()

@Composable
internal fun colorAnimation(
    targetValue: EW,
    animationSpec: AnimationSpec<EW> = defaultSpec,
    label: String = "ColorAnimation",
): State<EW> {
    // The converter is rebuilt only when targetValue.f changes, and it is cast to a converter for
    // EW.
    @Suppress("UNCHECKED_CAST")
    val vectorConverter = remember(targetValue.f) {
        (Color.VectorConverter.invoke(targetValue.f) as TwoWayConverter<EW, *>)
    }
    // Both nulls leave out a visibility threshold and a finished listener.
    return animateValueAsState(targetValue, vectorConverter, animationSpec, null, label, null)
}
