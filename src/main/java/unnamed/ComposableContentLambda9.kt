/*
 * ComposableContentLambda9 wraps SlotReuseComposables.reusableContentWithState as a (SlotComposer,
 * Int) function. invoke ignores the incoming flags and instead passes arg2 with bit 0 set, after
 * running it through ArrayUtils.spreadBits.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult

public class ComposableContentLambda9(
    public val modifier: Modifier,
    public val content: (NestedScrollSource, Constraints) -> MeasureResult,
    public val arg2: Int,
) : (SlotComposer, Int) -> Unit {
    public override fun invoke(composer: SlotComposer, changedFlags: Int) {
        val changed = ArrayUtils.spreadBits(arg2 or 1)
        SlotReuseComposables.reusableContentWithState(modifier, content, composer, changed)
    }
}
