package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Bordered chips get a 2dp primary border and primary text. Unbordered chips use the unselected
 * text color. The height is always 40dp.
 */
@Composable
fun ChipLabel(
    text: String,
    bordered: Boolean = false,
    onClick: () -> Unit
) {
    // Modifier order matters here. The border is applied before the padding, so the 10dp
    // horizontal padding sits inside the border.
    Box (
        modifier = Modifier
            .throttleClickable {
                onClick()
            }
            .height(40.dp)
            .modifyIf(bordered) {
                this.border(
                    BorderStroke(
                        2.dp,
                        ColorKeys.title.current.primary
                    )
                )
            }
            .padding(
                horizontal = 10.dp,
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.Center),
            text = text,
            color = if (bordered) ColorKeys.title.current.primary else ColorReaders.getUnselectedTextColor(ColorKeys.title.current),
            fontSize = 14.sp,
            letterSpacing = 0.1.sp
        )
    }
}

@Composable
fun ColumnScope.DetailsHeader(
    state: PartnerProfileState
) {

    val discountUrl = state.rating.url.value
    val discountAvailable = discountUrl.isNotBlank()

    val statisticsUrl = state.statistics.url.value
    val statisticsAvailable = statisticsUrl.isNotBlank()

    val feePayUrl = state.fee.payUrl.value


    // The header shows when any of the three URLs is non-blank. A blank URL counts as absent.
    AnimatedVisibility(
        visible = discountAvailable || statisticsAvailable || feePayUrl.isNotBlank()
    ) {
        AnimatedInfoContent(
            discountUrl = discountUrl,
            statisticsUrl = statisticsUrl,
            feePayUrl = feePayUrl,
        )
    }
}

@Composable
fun PullRefreshContent(
    state: PartnerProfileState
) {
    val isRefreshing = state.isRefreshing.value
    PullRefreshLayout(
        modifier = Modifier.fillMaxSize(),
        refreshing = isRefreshing,
        onRefresh = { state.onRefresh() }
    ) {
        Column(
            modifier = Modifier
                .background(
                    color = SpacingKt.getCompactSpacing(ColorKeys.title.current),
                    shape = ShapeHolder.RectangleShape,
                )
                .fillMaxSize()
                .verticalBiasModifier(
                    verticalBias = SizeModifiers.rememberVerticalBias()
                )
                .padding(
                    horizontal = 16.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The leading 16dp spacer is added only with the banner, so a missing banner leaves no
            // extra gap.
            if (state.banner.value != null) {
                Spacer(modifier = Modifier.height(16.dp))
                AnimatedBanner(banner = state.banner)
            }

            Spacer(modifier = Modifier.height(16.dp))

            val duration = state.statistics.duration
            val pairs = state.statistics.pairs
            val quotes = state.statistics.quotes
            val contacts = state.statistics.contacts
            val wonOrder = state.statistics.wonOrder

            // Duration must be positive, but the counters may be zero. Any negative counter hides
            // the card.
            if (duration.value > 0 && pairs.value >= 0 && quotes.value >= 0 && contacts.value >= 0 && wonOrder.value >= 0) {
                StatisticsCard(state.statistics)
                Spacer(modifier = Modifier.height(8.dp))
            }

            // The card needs a non-negative percent, a count above zero and a non-blank label.
            if (state.status.percent.value >= 0f && state.status.count.value > 0 && state.status.label.value.isNotBlank()) {
                StatusCard(state.status)
                Spacer(modifier = Modifier.height(8.dp))
            }

            if (state.progress.percent.value >= 0f && state.progress.count.value > 0 && state.progress.label.value.isNotBlank()) {
                ScreenStateContent(state.progress)
                Spacer(modifier = Modifier.height(8.dp))
            }

            // Missing values count as -1 and hide the section
            if ((state.quickActions.current.value ?: -1) >= 0 && (state.quickActions.total.value ?: -1) >= 0 && state.quickActions.label.value.isNotBlank()) {
                QuickActionsContent(state.quickActions)
                Spacer(modifier = Modifier.height(8.dp))
            }


            // All four fields are required. This url is the same value that enables the header's
            // discount link.
            if (state.rating.title.value.isNotBlank() && state.rating.subtitle.value.isNotBlank() && state.rating.description.value.isNotBlank() && state.rating.url.value.isNotBlank()) {
                ProfileRatingCard(state.rating)
                Spacer(modifier = Modifier.height(8.dp))
            }

            if (state.fee.title.value.isNotBlank() && state.fee.payUrl.value.isNotBlank()) {
                FeeCard(state.fee)
                Spacer(modifier = Modifier.height(8.dp))
            }

            if (state.error.message.value.isNotBlank()) {
                ErrorState(state.error)
                Spacer(modifier = Modifier.height(8.dp))
            }

            // This adds to the last card's 8dp spacer, giving 16dp before the loading strip.
            Spacer(modifier = Modifier.height(8.dp))

            if (state.isLoading.value) {
                FadeAnimations.LoadingIndicator(
                    modifier = Modifier
                        .height(2.dp)
                        .fillMaxWidth()
                )
            }

        }
    }
}

/**
 * The header sits outside the pull-refresh layout, so pulling to refresh does not move it.
 */
@Composable
fun ScreenContent(
    screenState: PartnerProfileState,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DetailsHeader(
            state = screenState
        )
        PullRefreshContent(
            state = screenState
        )
    }
}
