@file:JvmName("PullRefreshScreens")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The videos overview: the pull-to-refresh panel over the video list state. */
@Composable
fun PullRefreshScreen(screenState: VideoListState) = PullRefreshScreen3.drawRefreshPanel(screenState)

@Composable
fun PullRefreshScreen(screenState: ReviewOverviewState) {
    // The fixed header above the scrolling reviews: the overview's banner, shown as the profile overview shows its
    // banner (local, so a later package-level OverviewHeader of another shape cannot clash with it).
    @Composable
    fun OverviewHeader(banner: State<BannerData?>) = AnimatedBanner(banner)

    // Pull-to-refresh is turned off during the initial load, so a refresh gesture cannot start
    // while the load is still running.
    PullRefreshLayout(
        refreshing = screenState.isRefreshing.value,
        onRefresh = { screenState.refreshReviewOverview() },
        enabled = !screenState.isLoading.value,
    ) {
        Column(
            modifier = Modifier
                .background(color = BackgroundColors.screen(LocalTheme.current)),
        ) {
            // The 2dp bar is only in the layout while loading. When loading ends, everything below
            // it moves up by 2dp.
            if (screenState.isLoading.value) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .height(2.dp)
                        .fillMaxWidth(),
                )
            }
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                OverviewHeader(screenState.header)
            }
            // The header above stays in place; the content below scrolls
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = BackgroundColors.screen(LocalTheme.current))
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
            ) {
                Spacer(modifier = Modifier.height(20.dp))
                ScreenTitle()
                Spacer(modifier = Modifier.height(6.dp))
                ScreenSubtitle()
                Spacer(modifier = Modifier.height(20.dp))
                SectionList(screenState)
                // This bottom space is inside the scrolling column, so the last section can scroll
                // clear of the screen edge.
                Spacer(modifier = Modifier.height(30.dp))
            }
        }
    }
}

@Composable
fun SectionList(state: ReviewOverviewState) {
    // ReviewList under the argument name this list passes (local: the package's ReviewList has the same parameter type).
    @Composable
    fun ReviewList(list: MutableState<List<Review>>) = ReviewList(ratingsState = list)

    val list = state.list

    // Clip and border use the same shape, so child backgrounds are cut to the rounded corners the
    // border draws.
    Column(
        modifier = Modifier
            .clip(MaterialTheme.shapes.small)
            .border(
                border = BorderStroke(1.dp, Colors2.border(LocalTheme.current)),
                shape = MaterialTheme.shapes.small,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ReviewSummary(state)
        Divider(
            color = Colors2.border(LocalTheme.current)
        )
        // ReviewList is skipped when the list is empty. The summary and divider are still drawn.
        if(list.value.isNotEmpty()) {
            ReviewList(list = list)
        }
    }
}

@Composable
private fun ScreenTitle() {
    Text(
        text = stringResource(2131952359),
        color = LocalTheme.current.textPrimary,
        style = LocalTypography.current.displayLarge,
    )
}

@Composable
fun ScreenSubtitle() {
    Text(
        text = stringResource(R.string.pull_to_refresh),
        color = Colors2.textSecondary(LocalTheme.current),
        fontSize = 14.sp,
    )
}

/** The review overview's header state: its banner. */
private val ReviewOverviewState.header: State<BannerData?> get() = banner

/** The rating summary block of the review overview (average, stars, the per-star rows): [ReviewOverviewSummary]. */
@Composable
private fun ReviewSummary(state: ReviewOverviewState) = ReviewOverviewSummary(state)
