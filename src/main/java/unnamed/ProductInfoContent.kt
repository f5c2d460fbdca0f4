/*
 * Builds a composable block that stacks a product's title above its description in a full-width
 * column aligned top-start. The title uses the bold H4 header style and the description uses the
 * body style, both in the theme's text color, with a fixed 16dp gap between them.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal fun ProductInfoContent(details: ProductInfoState): @Composable ModifierTransform.() -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // A null info or title renders an empty string, so the Text stays in the layout rather
        // than being removed.
        Text(
            text = details.info?.title.orEmpty(),
            color = LocalTheme.title.current.textColor,
            fontWeight = FontWeight.Bold,
            style = TypographyTheme.local.current.headerH4
        )
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        // A missing description also becomes an empty string, which leaves the 16dp spacer above
        // it.
        Text(
            text = details.info?.description.orEmpty(),
            color = LocalTheme.title.current.textColor,
            style = TypographyTheme.local.current.fontBody
        )
    }
}
