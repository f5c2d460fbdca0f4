/*
 * Lays out composable content in a start-aligned column with optional padding, spacing and
 * background colour, where each null number becomes zero dp.
 */
package unnamed

import android.graphics.Color.parseColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

@Composable
fun ColorContainer(
    spacing: Int?,
    colorValue: String?,
    paddingStart: Int?,
    paddingEnd: Int?,
    paddingTop: Int?,
    paddingBottom: Int?,
    content: @Composable() (ColumnScope.() -> Unit),
) {
    // parseColor throws on a null or unparseable string, and runCatching turns that into
    // Color.Unspecified instead of letting the composition crash.
    val color = colorValue.runCatching { Color(parseColor(this)) }.getOrDefault(Color.Unspecified)
    // Padding comes before background in the modifier chain, so the colour fills only the area
    // inside the padding.
    Column(
        modifier = Modifier
            .padding(
                start = (paddingStart?.toFloat() ?: 0F).dp,
                top = (paddingTop?.toFloat() ?: 0F).dp,
                end = (paddingEnd?.toFloat() ?: 0F).dp,
                bottom = (paddingBottom?.toFloat() ?: 0F).dp,
            )
            .background(color, RectangleShape),
        verticalArrangement = Arrangement.spacedBy((spacing?.toFloat() ?: 0F).dp),
        horizontalAlignment = Alignment.Start,
    ) {
        content()
    }
}
