@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.EnterTransition
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags

/**
 * Re-runs the animated visibility section with the captured arguments when its scope is recomposed.
 */
class AnimatedSectionLambda(
    private val isVisible: MutableTransitionState<Boolean>,
    private val modifier: Modifier,
    private val transition: EnterTransition,
    private val animation: ExitTransition,
    private val label: String,
    private val content: ComposableLambda,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Sets the lowest bit of the captured changed flags before passing them through updateChangedFlags. The
     * incoming flags argument is not used.
     */
    override fun invoke(composer: Composer, flags: Int) {
        androidx.compose.animation.a.d(isVisible, modifier, transition, animation, label, content, composer, updateChangedFlags(changed or 1))
    }
}
