/*
 * Renders a rating summary: the average to one decimal, a star graphic, a count line, and five
 * clickable distribution rows from five stars down to one. Every value is read from
 * screenState.summary. Each row reads screenState.selectedRating to decide whether it is drawn
 * active or inactive. Clicking a row passes the current filter state, the screen state and that
 * row's star count to RatingFilterToggle.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import kotlin.math.roundToInt

@Composable
fun ReviewOverviewSummary(screenState: ReviewOverviewState) {
    val summary = screenState.summary.value
    Column {
        Row(Modifier.padding(bottom = 8.dp)) {
            Column(Modifier.padding(start = 16.dp, top = 16.dp, end = 30.dp)) {
                // Falls back to "0,0" when the average cannot be formatted
                val average = runCatching {
                    // The German locale uses a comma for decimals and a dot for grouping, so an
                    // average of 4.36 shows as "4,4".
                    String.format(Locale.GERMAN, "%,.1f", summary.averageRating)
                }.getOrElse { "0,0" }
                Text(
                    average,
                    Modifier.padding(horizontal = 6.dp),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Column(Modifier.padding(top = 16.dp)) {
                // The star graphic gets the average as a whole percentage of five, truncated: 4.36
                // / 5 * 100 = 87.2 is passed as 87.
                RatingStars(
                    (summary.averageRating / 5 * 100).toInt(),
                    Modifier.padding(bottom = 6.dp).height(16.dp)
                )
                Row {
                    // One string resource is appended when ratingCount is exactly 1, and another
                    // for every other count, including 0.
                    val countText = if (summary.ratingCount == 1) {
                        summary.ratingCount.toString() + " " + stringResource(2131952358)
                    } else {
                        summary.ratingCount.toString() + " " + stringResource(2131952359)
                    }
                    Text(countText, fontSize = 13.sp)
                }
            }
        }
        // Each row's share is its star count over ratingCount, rounded to the nearest whole
        // number: 3 of 7 gives 42.86, shown as 43. The guard returns 0 when ratingCount is 0,
        // where the float division would give NaN and roundToInt would throw. The five rounded
        // shares need not add up to 100.
        RatingDistributionRow(
            5,
            stringResource(2131952355),
            if (summary.fiveStarCount != 0 && summary.ratingCount != 0) {
                (summary.fiveStarCount.toFloat() / summary.ratingCount * 100).roundToInt()
            } else {
                0
            },
            screenState
        )
        RatingDistributionRow(
            4,
            stringResource(2131952354),
            if (summary.fourStarCount != 0 && summary.ratingCount != 0) {
                (summary.fourStarCount.toFloat() / summary.ratingCount * 100).roundToInt()
            } else {
                0
            },
            screenState
        )
        RatingDistributionRow(
            3,
            stringResource(2131952353),
            if (summary.threeStarCount != 0 && summary.ratingCount != 0) {
                (summary.threeStarCount.toFloat() / summary.ratingCount * 100).roundToInt()
            } else {
                0
            },
            screenState
        )
        RatingDistributionRow(
            2,
            stringResource(2131952352),
            if (summary.twoStarCount != 0 && summary.ratingCount != 0) {
                (summary.twoStarCount.toFloat() / summary.ratingCount * 100).roundToInt()
            } else {
                0
            },
            screenState
        )
        RatingDistributionRow(
            1,
            stringResource(2131952351),
            if (summary.oneStarCount != 0 && summary.ratingCount != 0) {
                (summary.oneStarCount.toFloat() / summary.ratingCount * 100).roundToInt()
            } else {
                0
            },
            screenState
        )
        Spacer(Modifier.height(8.dp))
    }
}

/**
 * Draws one distribution row: a label fixed at 80 dp, a bar that takes the remaining width, and
 * the percentage right-aligned in 50 dp.
 */
@Composable
fun RatingDistributionRow(stars: Int, label: String, percentage: Int, screenState: ReviewOverviewState) {
    // first: text colour, second: progress bar colour
    val colors = remember { mutableStateOf(Pair(Color.Unspecified, Color.Unspecified)) }
    // A non-null selectedRating means a filter is active. The colours are rewritten from it on
    // every composition: with no filter every row uses the primary colour, and with a filter only
    // the row whose stars match it does.
    val isFiltered = screenState.selectedRating.value != null
    // Rows that do not match the active rating filter are shown as inactive
    if (isFiltered && screenState.selectedRating.value != stars) {
        colors.value = Pair(LocalAppColors.current.inactive, LocalAppColors.current.inactive)
    } else {
        colors.value = Pair(LocalAppColors.current.primary, LocalAppColors.current.primary)
    }
    // The click handler is rebuilt only when the filter flag, the screen state or the star count
    // changes, so a row gets a fresh toggle whenever a filter is set or cleared.
    val onClick = remember(isFiltered, screenState, stars) {
        RatingFilterToggle(isFiltered, screenState, stars)
    }
    Row(
        Modifier
            .clickable(onClick = onClick)
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            label,
            Modifier.width(80.dp).padding(end = 10.dp),
            color = colors.value.first,
            fontSize = 14.sp
        )
        // A percentage of 43 fills 0.43 of the bar. The square cap, zero gap and empty stop
        // indicator draw a plain filled bar over the track colour.
        LinearProgressIndicator(
            progress = { percentage / 100f },
            modifier = Modifier.weight(1f).height(16.dp).clip(LocalAppShapes.current.small),
            color = colors.value.second,
            trackColor = LocalAppColors.current.progressTrack,
            strokeCap = StrokeCap.Square,
            gapSize = 0.dp,
            drawStopIndicator = {}
        )
        Text(
            "$percentage %",
            Modifier.width(50.dp),
            color = colors.value.first,
            fontSize = 14.sp,
            textAlign = TextAlign.Right
        )
    }
}
