/*
 * Shows an appointment from AppointmentDetailsState as a full-width, top-aligned column.
 * AppointmentDetailsLoading is the entry point. It crossfades on state.isLoading between two
 * views. One is LoadingIndicator, a 200 dp box that centres ContentSection. The other is
 * AppointmentDetails, which stacks the bold title, the description and an optional proposal
 * subtitle and content, then ends with a 20 dp gap. Every text takes its colour from
 * LocalTheme.current.q and its style from LocalTypography.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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

@Composable
fun AppointmentDetails(
    state: AppointmentDetailsState,
) {
    Column(
        modifier = Modifier.fillMaxWidth(fraction = 1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = state.title.value,
            modifier = Modifier.fillMaxWidth(fraction = 1f),
            color = LocalTheme.current.q,
            fontWeight = FontWeight.Bold,
            style = LocalTypography.current.displaySmall,
        )

        Spacer(modifier = Modifier.height(16.dp))

        clickableUrlTextFromString(
            modifier = Modifier.fillMaxWidth(fraction = 1f),
            text = state.description.value,
            color = LocalTheme.current.q,
            style = LocalTypography.current.bodyMedium,
        )

        // Both proposal fields must be non-empty. A subtitle with empty content hides the
        // subtitle, the content and their 12 dp and 8 dp spacers together.
        if (state.proposalSubtitle.value.isNotEmpty() && state.proposalContent.value.isNotEmpty()) {
            Spacer(modifier = Modifier.height(12.dp))

            Text(
                text = state.proposalSubtitle.value,
                modifier = Modifier.fillMaxWidth(fraction = 1f),
                color = LocalTheme.current.q,
                fontWeight = FontWeight.Bold,
                style = LocalTypography.current.bodyMedium,
            )

            Spacer(modifier = Modifier.height(8.dp))

            clickableUrlTextFromString(
                modifier = Modifier.fillMaxWidth(fraction = 1f),
                text = state.proposalContent.value,
                color = LocalTheme.current.q,
                style = LocalTypography.current.bodyMedium,
            )
        }

        Spacer(modifier = Modifier.height(20.dp))
    }
}

@Composable
fun AppointmentDetailsLoading(
    state: AppointmentDetailsState,
) {

    // animateContentSize animates the height change when the crossfade swaps the fixed 200 dp
    // loader for details of a different height.
    Column(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The crossfade is keyed on the Boolean value, so it animates only when isLoading flips,
        // not when the details' text changes.
        Crossfade(
            targetState = state.isLoading.value,
            label = "AppointmentDetailsLoadingAnimation"
        ) { isLoading ->
            if (isLoading) {
                LoadingIndicator()
            } else {
                AppointmentDetails(state)
            }
        }
    }
}

@Composable
fun LoadingIndicator() {
    // The fixed height keeps the loading area 200 dp tall whatever ContentSection measures. With
    // propagateMinConstraints false, ContentSection keeps its own size inside it.
    Box(
        modifier = Modifier
            .fillMaxWidth(fraction = 1f)
            .height(200.dp),
        contentAlignment = Alignment.Center,
        propagateMinConstraints = false
    ) {
        ContentSection()
    }
}
