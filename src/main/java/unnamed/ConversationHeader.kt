/*
 * Compose UI for a conversation header. ConversationHeader draws a pin icon beside the bold title,
 * followed by an optional distance label. HeaderSection wraps ConversationHeaderContent in a
 * full-width 110 dp Shimmer controlled by the loading flag. HeaderActions stacks an optional info
 * banner above a disabled actions container on the theme background. All three take their values
 * from the same ConversationHeaderState.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import java.text.DecimalFormat
import kotlin.math.ceil

@Composable
fun ConversationHeader(headerState: ConversationHeaderState) {
    Row(
        modifier = Modifier.padding(top = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_navigation_pin_off),
            contentDescription = "",
            modifier =
                Modifier
                    .size(18.dp),
            tint = headerIconTint(LocalTheme.current),
        )
        val title = headerState.title.value
        val distance = headerState.distance.value
        // Example: a distance of 0 or less gives an empty string. 349 gives ceil(3.49) = 4, so
        // "400 m", and 950 rounds up to "1000 m". 1540 becomes 1.54 and is formatted with at most
        // one decimal as "1.5 km". DecimalFormat uses the default locale, so the decimal separator
        // may be a comma.
        val formattedDistance =
            when {
                distance <= 0 -> ""
                distance < 1000 -> {
                    // round up to the next 100
                    val roundedDistance = (ceil(distance / 100.0) * 100)
                    "${roundedDistance.toInt()}"+" m"
                }

                else -> {
                    val kmDistance = distance / 1000.0
                    DecimalFormat("0.#").format(kmDistance) + " km"
                }
            }
        val annotatedText =
            buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(title)
                }
                // An empty distance leaves only the bold title; otherwise the distance goes
                // through getFormattedString with the distance_label resource and is appended
                // unstyled.
                if (formattedDistance.isNotBlank()) {
                    append(getFormattedString(R.string.distance_label, formattedDistance))
                }
            }
        Text(
            text = annotatedText,
            modifier = Modifier.padding(start = 10.dp),
            style = LocalTypography.current.bodyMedium,
        )
    }
}

@Composable
fun HeaderSection(
    modifier: Modifier = Modifier,
    headerState: ConversationHeaderState,
    conversationInfoLoading: Boolean,
) {
    // Both the caller's modifier and the fixed 110 dp full-width modifier are handed to Shimmer,
    // together with the loading flag.
    Shimmer(
        modifier,
        Modifier
            .fillMaxWidth()
            .height(110.dp),
        conversationInfoLoading,
    ) {
        ConversationHeaderContent(headerState)
    }
}

@Composable
fun HeaderActions(
    modifier: Modifier = Modifier,
    headerState: ConversationHeaderState,
) {
    Column(
        modifier =
            modifier
                .background(LocalTheme.current.p, RectangleShape),
    ) {
        // The banner is added only while showBanner is true, aligned to the column's start.
        if (headerState.showBanner.value) {
            InfoBanner(Modifier.align(Alignment.Start))
        }
        // enabled is fixed to false here, whatever the header state holds.
        HeaderActionsContainer(
            contentPadding =
                PaddingValues(
                    horizontal = 15.dp,
                    vertical = 10.dp,
                ),
            enabled = false,
        ) {
            HeaderActionsContent(headerState)
        }
    }
}
