/*
 * Draws a tappable outlined card, 56 dp tall, that opens the given text through openHtmlText. The
 * card holds a square icon tile and two single-line texts. The first text is a fixed string
 * resource headline, and the second is the passed text itself. The context is read during
 * composition and kept so the click lambda can use it later.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun HtmlText(htmlText: String) {

    // LocalContext can only be read while composing, so it is captured here for the click handler.
    val context = LocalContext.current
    val elevation = CardDefaults.outlinedCardElevation()
    val shape = MaterialTheme.shapes.small
    // The border uses the theme's muted content color, the same color as the second line of text.
    val border = BorderStroke(1.dp, MaterialTheme.colorScheme.mutedContent)

    Card(
        shape = shape,
        colors = CardDefaults.outlinedCardColors(),
        elevation = elevation,
        border = border,
    ) {
        // Despite its name, this modifier fixes the height at 56 dp as well as filling the width.
        val width = Modifier
            .height(56.dp)
            .fillMaxWidth()

        // A tap anywhere in the row passes the whole text, not the truncated line, to
        // openHtmlText.
        Row(
            modifier = width
                .clickableItem { openHtmlText(context, htmlText) }
                .padding(horizontal = 16.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The order of the modifiers sets the icon size: the 56 dp row minus 2×4 dp padding
            // leaves 48 dp, padding cuts that to 32 dp, and aspectRatio(1f) makes a 32×32 dp
            // square.
            Card(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(vertical = 8.dp)
                    .aspectRatio(1f),
                shape = MaterialTheme.shapes.small,
                colors = CardDefaults.outlinedCardColors(),
                border = CardDefaults.outlinedCardBorder(),
            ) {
                HtmlTextIcon()
            }
            // weight(1f) gives the text column all the width the icon tile leaves over.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
            ) {
                val color = MaterialTheme.colorScheme.onSurface
                // The headline comes from resources, so it is the same for every text passed in.
                val headline = stringResource(R.string.upcoming_lesson_title)
                val typography = MaterialTheme.typography
                val headlineLineHeight = 18.sp

                Text(
                    text = headline,
                    color = color,
                    textAlign = TextAlign.Start,
                    lineHeight = headlineLineHeight,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.titleLarge,
                )
                // The passed string is shown literally in one line and ellipsized, so any markup
                // in it appears as plain characters.
                Text(
                    text = htmlText,
                    color = MaterialTheme.colorScheme.mutedContent,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typography.bodyLarge,
                )
                // Adds 2 dp below the texts, inside the row's padding.
                Spacer(modifier = Modifier.height(2.dp))
            }
        }
    }
}
