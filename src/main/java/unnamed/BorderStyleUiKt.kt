package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import unnamed.ContentBorderStyle as BorderStyle

/**
 * A wrapper composable that renders its [content] in a box aligned according to [alignment].
 * When a [BorderStyle] is provided, the box fills the available size and a border is drawn
 * on every side whose flag is true, using the style's width (default 1) and color
 * (default "#333333", white if the color can't be parsed).
 */
@Suppress("LongParameterList", "DestructuringDeclarationWithTooManyEntries")
@Composable
fun BorderedBox(
    modifier: Modifier,
    style: BorderStyle?,
    alignment: String?,
    content: @Composable () -> Unit,
) {
    if (style != null) {
        val rawColor = style.borderStyleColor ?: "#333333"
        // Color.parseColor throws on a string it cannot read, and that falls back to white. The
        // grey default applies only when no color is given, so a bad color string draws white
        // borders.
        val argb = runCatching { android.graphics.Color.parseColor(rawColor) }.getOrDefault(android.graphics.Color.WHITE)
        val color = Color(argb)
        // The width goes to SideBorderDrawer unscaled, and a missing width becomes 1.
        val strokeWidth = style.borderStyleWidth?.toFloat() ?: 1f
        // fillMaxSize makes the border frame the whole cell handed in by the caller, not just the
        // content, because drawBehind draws within this box's bounds.
        val drawnModifier = modifier
            .fillMaxSize()
            .drawBehind(
                SideBorderDrawer(
                    if (style.borderTop == true) BorderSide(strokeWidth, color) else null,
                    if (style.borderBottom == true) BorderSide(strokeWidth, color) else null,
                    if (style.borderRight == true) BorderSide(strokeWidth, color) else null,
                    if (style.borderLeft == true) BorderSide(strokeWidth, color) else null,
                    false,
                ),
            )
        Box(drawnModifier, contentAlignment = alignmentFor(alignment)) {
            content()
        }
    } else {
        // Without a style the box only wraps its content and draws nothing.
        Box(modifier, contentAlignment = alignmentFor(alignment)) {
            content()
        }
    }
}

/**
 * Maps a CSS-like text alignment string to an [Alignment].
 * @param alignment one of "left", "right", or any other value (treated as center)
 */
fun alignmentFor(alignment: String?): Alignment = when (alignment) {
    "left" -> Alignment.CenterStart
    "right" -> Alignment.CenterEnd
    else -> Alignment.Center
}

/**
 * A wrapper composable that applies individual paddings to [content].
 * Each parameter is the padding on that side in dp; null means no padding.
 */
@Composable
fun PaddedBox(
    paddingStart: Int?,
    paddingEnd: Int?,
    paddingTop: Int?,
    paddingBottom: Int?,
    content: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier
            .padding(
                start = paddingStart?.dp ?: 0.dp,
                end = paddingEnd?.dp ?: 0.dp,
                top = paddingTop?.dp ?: 0.dp,
                bottom = paddingBottom?.dp ?: 0.dp,
            ),
    ) {
        content()
    }
}

/**
 * Renders every [ContentListItem] of [content] as a full-width row. Each column of a row
 * takes a share of the width weighted by its colWidth (default 1), is drawn with its
 * border style and alignment, and shows the composable that [jsonConverter] builds for it.
 */
@Composable
fun ContentList(
    content: List<ContentListItem>,
    jsonConverter: (ContentElement) -> (@Composable () -> Unit),
) {
    Column {
        for (item in content) {
            val columns = item.columns
            Row(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // A row whose columns are null is still emitted, just with no children.
                if (columns != null) {
                    for (column in columns) {
                        // Weights split the row in proportion. For example, colWidths 2 and 1 give
                        // 2/3 and 1/3 of the width. Compose rejects a weight of zero or below.
                        // With fill true, each column takes its full share even if its content is
                        // narrower.
                        val colWeight = column.colWidth?.toFloat() ?: 1f
                        BorderedBox(
                            modifier = Modifier
                                .weight(colWeight, true)
                                .fillMaxHeight(),
                            style = column.borderStyle,
                            alignment = column.alignment,
                        ) {
                            // jsonConverter runs on every recomposition of this cell, and the
                            // composable it returns is invoked straight away.
                            jsonConverter(column.content)()
                        }
                    }
                }
            }
        }
    }
}
