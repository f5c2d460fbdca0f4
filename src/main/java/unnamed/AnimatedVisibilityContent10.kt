/*
 * Draws a clickable row inside an AnimatedVisibilityScope. The row holds a small add icon turned
 * 45 degrees, a gap, then a label whose text depends on the view model's items state. The class
 * only stores viewModel and label. invoke reads viewModel.itemsState during composition, so the
 * label recomposes when that state changes.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate

internal class AnimatedVisibilityContent10(
    private val viewModel: ItemCategory,
    private val label: String
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke()  {

        Row(
            modifier = Modifier.clip(
                LocalShapes.current.medium)
                .throttleClickable(onClick = remember(viewModel, label) { ItemLabelClick(viewModel, label) }),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            IconBox(
                drawable = resDrawable(R.drawable.ic_add_file),
                contentDescription = null,
                modifier = Modifier
                    .rotate(45f)
                    .size(16.dp),
                tint = ColorKeys.title.current.contentColor
            )

            SpacerComposable(modifier = Modifier.width(8.dp))

            Text(
                text = if (viewModel.itemsState.value) {
                    resString(R.string.product_title)
                } else {
                    resString(R.string.empty_state_button)
                },
                color = ColorKeys.title.current.contentColor,
                style = LocalTypography.current.bodyMedium
            )
        }
    }
}
