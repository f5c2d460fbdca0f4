/*
 * Re-invokes animateCrossfadeItems with the transition, modifier, animation spec, callback and
 * content that this restart lambda was built with.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Modifier

class ComposableWrapperLambda2(
    val state: StateTransition<Any?>,
    val modifier: Modifier,
    val valueRange: FiniteAnimationSpec<Float>,
    val onValueChange: (Any?) -> Any?,
    val content: (Any?, Composer, Int) -> Unit,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedMask: Int) {
        // The incoming changedMask is ignored; the stored flags, with bit 0 set, go through
        // ArrayUtils.spreadBits and become the call's flags.
        val updatedFlags = ArrayUtils.spreadBits(changedFlags or 1)
        animateCrossfadeItems(state, modifier, valueRange, onValueChange, content, composer, updatedFlags)
    }
}
