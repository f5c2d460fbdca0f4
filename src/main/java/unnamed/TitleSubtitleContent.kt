/*
 * Renders a holder's title and subtitle in a full-width, top- and start-aligned column inside a
 * card scope. The title is bold in display style, followed by a 16 dp spacer and then the subtitle
 * in body style.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class TitleSubtitleContent(val source: TitleSubtitleHolder) {
    @Composable
    operator fun invoke(cardScope: CardScope) = with(cardScope) {
        // The content is read again at each composition, and null content still renders both Texts
        // with empty strings.
        val info: TitleSubtitle? = source.content
        val title = info?.title.orEmpty()
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = LocalTheme.current.onSurface,
                fontWeight = FontWeight.Bold,
                style = LocalTypography.current.displaySmall,
            )

            SpacerComposable(modifier = Modifier.height(16.dp))

            // A missing subtitle becomes an empty Text rather than being left out, so the column
            // always contains both Texts and the spacer.
            val subtitle: String = info?.subtitle.orEmpty()

                Text(
                    text = subtitle,
                    color = LocalTheme.current.onSurface,
                    style = LocalTypography.current.bodyMedium,
                )
        }
    }
}
