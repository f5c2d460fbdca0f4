/*
 * Supplies a fixed 150 millisecond tween as the spec for any transition segment, whatever its
 * states.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

internal object FastTweenSpecFactory {

    @Composable
    fun <S, T> Transition.Segment<S>.getTweenSpec(): FiniteAnimationSpec<T> = tween(150)

}
