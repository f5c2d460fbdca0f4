package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope

internal class ComposeBlockLambda(
    private val modifier: Modifier,
    private val color: Long,
    private val textColor: Long,
    private val onClick: (RowScope, X40, Int) -> Unit,
    private val labelFontSize: Int
) : (X40, Int) -> Unit {
    override fun invoke(composer: X40, mask: Int) {
        ChipComponents.LabelChip(
            modifier,
            color,
            textColor,
            onClick,
            composer,
            ArrayUtils.spreadBits(labelFontSize or 1)
        )
    }
}
