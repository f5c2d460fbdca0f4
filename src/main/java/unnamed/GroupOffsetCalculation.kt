package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * The minimum width of a quoting details amount box (QuotingDetailsComposables' derivedStateOf):
 * the widest amount measured so far in [widestAmount] (pixels, written by [GroupSizeListener]),
 * in dp, so the amounts of one group line up.
 */
class GroupOffsetCalculation(
    private val density: Density,
    private val widestAmount: MutableIntState,
) : () -> Dp {
    override fun invoke(): Dp = with(density) { widestAmount.intValue.toDp() }
}
