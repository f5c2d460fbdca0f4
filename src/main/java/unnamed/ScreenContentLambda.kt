/*
 * Wraps the dialog content call as a (Composer, Int) function; invoke ignores its incoming changed
 * value and instead passes the stored flags, lowest bit set, through RecomposeFlags.updateChanged.
 */
package unnamed

import androidx.compose.runtime.Composer

internal class ScreenContentLambda(
    private val onBackClick: () -> Unit,
    private val state: InheritKey,
    private val animatable: Animatable2<Float, ScalarAnimationVector>,
    private val customContent: ComposableLambda,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        DialogContentHost(onBackClick, state, animatable, customContent, composer, RecomposeFlags.updateChanged(flags or 0x1))
    }
}
