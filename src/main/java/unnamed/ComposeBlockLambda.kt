/*
 * Composable lambda that draws a LabelChip from its captured modifier, colors, row content and
 * font size, and passes the composer through.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

internal class ComposeBlockLambda(
    private val modifier: Modifier,
    private val color: Long,
    private val textColor: Long,
    private val onClick: (RowScope, Composer, Int) -> Unit,
    private val labelFontSize: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, mask: Int) {
        // The last argument is labelFontSize with its lowest bit forced on, then passed through
        // spreadBits.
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
