/*
 * Shows the empty customer list: a count badge pinned near the top and, centred beneath it, a
 * headline saying there are no customers yet with a smaller line saying contacting customers will
 * appear here.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun AnimatedVisibilityScope.EmptyStateContent(
    content: InboxBannerState
) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The badge is placed at the top centre of the Box with an 8dp gap, and its 16dp
        // horizontal padding is passed as content padding together with the banner state.
        ItemCountBadge(
            Modifier.align(Alignment.TopCenter).padding(top = 8.dp),
            PaddingValues(horizontal = 16.dp),
            content
        )

        // The Column comes after the badge, so it draws over the badge and fills all the space it
        // is given, which keeps the texts centred on the screen.
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Sie haben aktuell keine Kunden.",
                textAlign = TextAlign.Center,
                style = LocalTypography.current.headlineMedium
            )
            Text(
                text = "Sobald Sie von Kunden kontaktiert werden, werden diese hier angezeigt.",
                textAlign = TextAlign.Center,
                style = LocalTypography.current.headlineSmall
            )
        }
    }
}
