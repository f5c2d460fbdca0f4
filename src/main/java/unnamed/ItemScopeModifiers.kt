package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

/**
 * A lazy list item's animateItem modifier in the compiled form the list lambdas call it by: [defaults] is the
 * defaults mask (bit 0 fade-in, bit 1 placement, bit 2 fade-out spec); a spec whose bit is clear is off (null).
 */
object ItemScopeModifiers {
    @JvmStatic
    fun decorate(scope: LazyItemScope, modifier: Modifier, defaults: Int): Modifier = animateItem(scope, modifier, defaults)

    @JvmStatic
    fun itemModifier(scope: LazyItemScope, modifier: Modifier, defaults: Int): Modifier = animateItem(scope, modifier, defaults)

    @JvmStatic
    fun animatedVisibilityModifier(scope: LazyItemScope, modifier: Modifier, defaults: Int): Modifier =
        animateItem(scope, modifier, defaults)

    private fun animateItem(scope: LazyItemScope, modifier: Modifier, defaults: Int): Modifier = with(scope) {
        modifier.animateItem(
            fadeInSpec = if (defaults and 1 != 0) fadeSpec() else null,
            placementSpec = if (defaults and 2 != 0) {
                spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold)
            } else {
                null
            },
            fadeOutSpec = if (defaults and 4 != 0) fadeSpec() else null,
        )
    }

    private fun fadeSpec(): FiniteAnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow)
}
