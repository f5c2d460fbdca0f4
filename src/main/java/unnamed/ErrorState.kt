/*
 * Draws a tappable error card in which a tap anywhere on the card opens the prime FAQ page. The
 * top row holds a bold title and a chevron, and the lower row holds a 42dp warning icon beside a
 * description. The tap goes through a private extension on PrimeFaqState, which reads the URL from
 * the state only at the moment of the tap.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The FAQ card's tap: opens the prime FAQ page through the app's navigation, as the statistics
 * card opens its link (StatisticsClickAction).
 */
private fun PrimeFaqState.primeFaqUrl() {
    // Here primeFaqUrl resolves to the state's property, not to this function, and its value is
    // read at tap time, so the latest URL is always opened.
    CorePluginServices.getInstance().linkOpener.open(primeFaqUrl.value)
}

@Composable
fun ErrorState(state: PrimeFaqState) {
    // The modifier order matters here. Because clickable comes before clip, the tap area is the
    // full rectangle. The border and clip share the small shape, and the background is painted
    // inside the clip. Padding comes last, so the coloured background reaches the card's edges
    // while the content sits 16dp by 12dp inside. animateContentSize smooths any change in the
    // card's height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                state.primeFaqUrl()
            }
            .border(BorderStroke(1.dp, MaterialTheme.colorScheme.outline), MaterialTheme.shapes.small)
            .clip(MaterialTheme.shapes.small)
            .shadow(elevation = 1.dp)
            .background(color = MaterialTheme.colorScheme.background)
            .animateContentSize()
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            )
    ) {
        // SpaceBetween pushes the title to the left and the chevron to the right edge.
        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.prime_faq_error_state_title),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge
            )
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colorScheme.iconSubtle
            )
        }
        Spacer(Modifier.height(8.dp))
        Row(
            Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This column claims 20% of the row's width for the icon, pinned to the top-start
            // corner. The description then takes the remaining width and wraps inside it.
            Column(
                Modifier.fillMaxWidth(0.2f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_error),
                    contentDescription = null,
                    modifier = Modifier.size(42.dp),
                    tint = MaterialTheme.colorScheme.iconWarning
                )
            }
            Text(
                text = stringResource(R.string.prime_faq_error_state_description),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
