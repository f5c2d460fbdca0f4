/*
 * Draws a fixed-height row that holds an empty square card, an 8dp gap, and a column with a
 * single-line title and an optional single-line subtitle. Text that is too long is cut off with an
 * ellipsis. The TitledSection object exposes the same composable under its own name and forwards
 * to the top-level function.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun TitleWithSubtitle(title: String, subtitle: String? = null) {
    // The row is 56dp tall with 4dp vertical padding, which leaves 48dp of content height. The
    // card fills that height, loses 8dp top and bottom to its own padding, and aspectRatio(1f)
    // then makes it 32dp by 32dp.
    Row(
        modifier = Modifier.height(56.dp).fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Square card filling the row height
        Card(
            modifier = Modifier.fillMaxHeight().padding(vertical = 8.dp).aspectRatio(1f),
            shape = MaterialTheme.shapes.small,
            border = defaultCardBorder(),
            colors = defaultCardColors()
        ) {
        }
        Spacer(Modifier.width(8.dp))

        Column(
            verticalArrangement = Arrangement.Center
        ) {
            // The 12sp lineHeight overrides the displaySmall line height, and maxLines = 1 cuts
            // longer titles with an ellipsis.
            Text(
                text = title,
                modifier = Modifier,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.displaySmall,
                textAlign = TextAlign.Start,
                lineHeight = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // A null, empty or whitespace-only subtitle adds nothing, not even the 2dp spacer. The
            // null check also smart-casts subtitle to String for the Text below.
            if (!subtitle.isNullOrBlank()) {
                Text(
                    text = subtitle,
                    modifier = Modifier,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.subtitleText,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(Modifier.height(2.dp))
            }
        }
    }
}

/** The composable above under the file-class name OptionalCertificates calls it by. */
object TitledSection {
    /**
     * The call is fully qualified because an unqualified name here would resolve to this member
     * and recurse forever.
     */
    @Composable
    fun TitleWithSubtitle(title: String, subtitle: String? = null) = unnamed.TitleWithSubtitle(title, subtitle)
}
