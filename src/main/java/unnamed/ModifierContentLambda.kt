/*
 * Restart block that re-invokes FadeAnimations.indicator with its stored arguments and the given
 * composer. It sets the lowest bit of flags and passes the result through ArrayUtils.spreadBits,
 * ignoring o1.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlin.Unit

class ModifierContentLambda(
    val weight: Float,
    val index: Int,
    val flags: Int,
    val count: Int,
    val color: Long,
    val tint: Long,
    val modifier: Modifier
) : Function2<NodeComposer, Int, Unit> {
    public override fun invoke(x: NodeComposer, o1: Int) {
        val d1 = ArrayUtils.spreadBits(flags or 1)
        FadeAnimations.indicator(weight, index, d1, count, color, tint, x, modifier)
    }
}
