/*
 * Restart block that re-runs AnchoredDragContent.layout with its stored arguments and the given
 * composer. It sets the lowest bit of changed and passes the result through ArrayUtils.spreadBits,
 * while flags is passed unchanged and o1 is ignored.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlin.Unit

class ParamsContentLambda(
    val state: AnchoredDragState,
    val content: ComposableLambda,
    val modifier: Modifier,
    val enabled: Boolean,
    val checked: Boolean,
    val readOnly: Boolean,
    val trailingContent: ComposableLambda,
    val changed: Int,
    val flags: Int
) : Function2<NodeComposer, Int, Unit> {
    public override fun invoke(x: NodeComposer, o1: Int) {
        val d1 = ArrayUtils.spreadBits(changed or 1)
        AnchoredDragContent.layout(state, content, modifier, enabled, checked, readOnly, trailingContent, x, d1, flags)
    }
}
