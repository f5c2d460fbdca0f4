/*
 * Lays out bottom-sheet content in a column with vertical padding of ColorConstants.PADDING and a
 * height equal to its maximum intrinsic height. Children are start-aligned and stacked from the
 * top, and the column also gets the scope's verticalBiasModifier.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun PaddedContentLambda2(
    modifier: Modifier,
    scope: BottomSheetScope,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Padding is applied before the height modifier, so the intrinsic height is measured inside
    // the padding.
    Column(
        modifier = modifier
            .padding(vertical = ColorConstants.PADDING)
            .height(IntrinsicSize.Max)
            .verticalBiasModifier(scope),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        content = content,
    )
}
