/*
 * Lays out its content in a full-width Row with optional padding, gap, background color and
 * vertical alignment, all given as nullable values. A null size becomes 0 dp, and any
 * verticalAlignment other than "top", "center" or "bottom" falls back to Top.
 */
package unnamed

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

@Composable
internal fun ColoredBox(
    verticalAlignment: String?,
    gap: Int?,
    backgroundColor: String?,
    paddingStart: Int?,
    paddingEnd: Int?,
    paddingTop: Int?,
    paddingBottom: Int?,
    content: @Composable RowScope.() -> Unit,
) {
    // parseColor fails on null or an unrecognized string, and runCatching turns that failure into
    // Color.Unspecified, so a bad value draws no background instead of throwing.
    val backgroundColorValue = runCatching {
        Color(AndroidColor.parseColor(backgroundColor))
    }.getOrNull() ?: Color.Unspecified
    // Padding comes before background in the modifier chain, so the colored area lies inside the
    // padding and the margins stay uncolored.
    Row(
        modifier = Modifier
            .padding(
                start = (paddingStart ?: 0).dp,
                top = (paddingTop ?: 0).dp,
                end = (paddingEnd ?: 0).dp,
                bottom = (paddingBottom ?: 0).dp
            )
            .background(backgroundColorValue, shape = RectangleShape)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy((gap ?: 0).dp),
        verticalAlignment = when (verticalAlignment) {
            "top" -> Alignment.Top
            "center" -> Alignment.CenterVertically
            "bottom" -> Alignment.Bottom
            else -> Alignment.Top
        },
    ) { content() }
}
