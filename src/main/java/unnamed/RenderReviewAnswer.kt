/*
 * Composable that draws one review answer: a rose vertical divider beside a column. The column
 * holds the bold title, an optional coloured label badge on the same row, the answer text in sky
 * colour, and the creation time. Fixed 4dp spacers separate the three text parts. An empty label
 * text leaves the title alone on its row.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun renderReviewAnswer(reviewAnswer: ReviewAnswer) {
    // Min intrinsic height sizes the row to its content, so the divider spans exactly the height
    // of the column rather than expanding.
    Row(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
        VerticalDivider(color = Color(CraftsmenColors.colorRose.toULong()))
        Column(modifier = Modifier.padding(start = 8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    reviewAnswer.title,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.e
                )
                val labelText = reviewAnswer.labelText
                // The badge and its spacer are emitted only for a non-empty label.
                if (labelText.length > 0) {
                    // The filling weighted spacer pushes the badge to the trailing edge of the
                    // title row.
                    Spacer(Modifier.weight(1f, true))
                    // The badge background uses the answer's label colour clipped to a theme
                    // shape, and the text inside uses the matching label text colour.
                    Box(
                        modifier = Modifier.background(
                            reviewAnswer.labelColor,
                            MaterialTheme.shapes.b
                        )
                    ) {
                        Text(
                            labelText,
                            Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                            color = reviewAnswer.labelTextColor
                        )
                    }
                }
            }
            Spacer(Modifier.height(4.dp))
            Text(
                reviewAnswer.text,
                color = Color(CraftsmenColors.colorSky.toULong()),
                style = MaterialTheme.typography.l
            )
            Spacer(Modifier.height(4.dp))
            Text(reviewAnswer.createdAt)
        }
    }
}
