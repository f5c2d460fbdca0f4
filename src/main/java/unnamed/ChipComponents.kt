/*
 * Draws a small chip with fully rounded corners inside a Row. An empty chip is a bare shape at the
 * small spacing size. With a label it grows to the large size, gets horizontal padding and shows
 * the label in the content color with small label typography.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * This padding is added on each side only when a label is present, so an empty chip stays at its
 * minimum size.
 */
val LabelChipHorizontalPadding = 4.dp

@Composable
fun LabelChip(
    modifier: Modifier = Modifier,
    containerColor: Color = ColorKeys.fromToken(ColorToken.Error),
    contentColor: Color = ColorKeys.contentColorFor(containerColor),
    label: (@Composable RowScope.() -> Unit)?,
) {
    // A chip with a label is larger than an empty one
    val size = if (label != null) SpacingDimension.large else SpacingDimension.small
    val shape = BaseTypography.resolveTypography(ShapeToken.CornerFull)
    Row(
        modifier = modifier
            .defaultMinSize(minWidth = size, minHeight = size)
            .background(containerColor, shape)
            .then(if (label != null) Modifier.padding(horizontal = LabelChipHorizontalPadding) else Modifier),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no label the Row stays empty and only its background shape shows.
        if (label != null) {
            ProvideContentColorAndStyle(contentColor, TypographyKeys.fromToken(TypographyToken.LabelSmall)) {
                label()
            }
        }
    }
}
