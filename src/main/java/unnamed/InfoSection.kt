/*
 * Renders a horizontally scrolling row of recommended-step cards. InfoList works out a height of
 * two bodyMedium lines and passes its own spacing argument as each card's width. InfoSection draws
 * the card: an image, a bold title, a fixed-height description and a trailing icon. Tapping a card
 * sends its editUrl to onUrlAction only when that URL is non-null. A border is drawn only when
 * borderColorHex is set.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

@Composable
fun InfoSection(
    item: RecommendedStepsItem,
    width: Float,
    onUrlAction: (url: String) -> Unit,
    spacing: Float
) {
    // The Int argument is a percentage of the shorter side. The background and the border share
    // this shape so their corners match.
    val shape = RoundedCornerShape(10)
    Row(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background, shape)
            .modifyIf(item.borderColorHex != null) {
                // The let repeats the null check, and when the value is null the lambda hands back
                // the unchanged modifier.
                item.borderColorHex?.let {
                    border(1.dp, parseColor(it), shape)
                } ?: this
            }
            .width(width.dp)
            .composableClickable(onClick = {
                item.editUrl?.let(onUrlAction)
            })
            .padding(start = 12.dp, top = 12.dp, end = 20.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight with fill = false lets the column use the remaining row width but shrink to its
        // content, which keeps room for the icon.
        Column(modifier = Modifier.padding(end = 8.dp).weight(1f, fill = false)) {
            AsyncImage(model = item.image, contentDescription = null)
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = item.title,
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The fixed height means a longer description does not make the card taller.
            Text(
                text = item.description,
                modifier = Modifier.fillMaxWidth().height(spacing.dp),
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // The icon has no content description, so accessibility services pass over it as
        // decoration.
        Icon(
            painter = painterResource(id = 2131231462),
            contentDescription = null,
            modifier = Modifier.width(12.dp),
            tint = MaterialTheme.colorScheme.outline
        )
    }
}

@Composable
fun InfoList(modifier: Modifier, items: List<RecommendedStepsItem>, spacing: Float, onUrlAction: (url: String) -> Unit) {
    // Height reserved for two lines of description text
    val textHeight = MaterialTheme.typography.bodyMedium.lineHeight.value * 2
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Every card gets the same width and the same description height, so cards line up in the
        // row.
        items(items) { item ->
            InfoSection(item = item, width = spacing, onUrlAction = onUrlAction, spacing = textHeight)
        }
    }
}
