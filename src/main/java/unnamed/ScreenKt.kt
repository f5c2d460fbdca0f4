/*
 * Builds a partner profile screen in Compose. ScreenContent puts an animated header above a
 * pull-to-refresh column of cards. The header appears only while at least one of three links
 * (rating, statistics, fee payment) is non-blank. Each card shows only when its section of
 * PartnerProfileState passes a check on its values, and an 8 dp spacer follows each card. Private
 * extension properties rename the state's sections and fields so these checks read by role. The
 * two discount labels are derived, so a null description reads as blank and hides its card.
 */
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
import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import unnamed.PriceSection as FeeCard
import androidx.compose.ui.unit.sp

/**
 * A 40 dp tall chip that sends taps through throttleClickable to onClick. When bordered, it gets a
 * 2 dp primary-coloured border and primary text; otherwise its text takes the unselected colour
 * from ColorReaders.
 */
@Composable
fun ChipLabel(
    text: String,
    bordered: Boolean = false,
    onClick: () -> Unit
) {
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
        // align(Center) overrides the box's TopStart alignment for this child, so the label sits
        // in the middle of the 40 dp height.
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

/**
 * Reads the three links on every composition, so a change to any of them recomposes the header.
 * The value named discountUrl is the rating section's profileRatingUrl.
 */
@Composable
fun ColumnScope.DetailsHeader(
    state: PartnerProfileState
) {

    val discountUrl = state.rating.url.value
    val discountAvailable = discountUrl.isNotBlank()

    val statisticsUrl = state.statistics.url.value
    val statisticsAvailable = statisticsUrl.isNotBlank()

    val feePayUrl = state.fee.payUrl.value


    // One non-blank link is enough to show the content, so AnimatedInfoContent may receive the
    // other two as blank strings.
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
    // Reading the value here makes the layout recompose when refreshing starts or stops. onRefresh
    // is left to the state to handle.
    val isRefreshing = state.isRefreshing.value
    PullRefreshLayout(
        modifier = Modifier.fillMaxSize(),
        refreshing = isRefreshing,
        onRefresh = { state.onRefresh() }
    ) {
        // The background comes before the horizontal padding, so the colour fills the full width,
        // including the 16 dp edges.
        Column(
            modifier = Modifier
                .background(
                    color = getCompactSpacing(ColorKeys.title.current),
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
            // The banner and its 16 dp spacer appear only when a banner exists. AnimatedBanner
            // gets the State itself rather than its value.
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

            // The period must be positive, but each count may be zero. For example, 30 days with
            // all counts at 0 shows the card, while 0 days hides it.
            if (duration.value > 0 && pairs.value >= 0 && quotes.value >= 0 && contacts.value >= 0 && wonOrder.value >= 0) {
                StatisticsCard(state.statistics)
                Spacer(modifier = Modifier.height(8.dp))
            }

            // Shown for a current percentage of 0 or more, a maximum above 0 and a non-blank
            // description. For example, current 0 with maximum 5 shows the card, and maximum 0
            // hides it.
            if (state.status.percent.value >= 0f && state.status.count.value > 0 && state.status.label.value.isNotBlank()) {
                StatusCard(state.status)
                Spacer(modifier = Modifier.height(8.dp))
            }

            // The quality discount follows the same rule as the activity discount, but
            // ScreenStateContent draws it.
            if (state.progress.percent.value >= 0f && state.progress.count.value > 0 && state.progress.label.value.isNotBlank()) {
                ScreenStateContent(state.progress)
                Spacer(modifier = Modifier.height(8.dp))
            }

            // Missing values count as -1 and hide the section
            if ((state.quickActions.current.value ?: -1) >= 0 && (state.quickActions.total.value ?: -1) >= 0 && state.quickActions.label.value.isNotBlank()) {
                QuickActionsContent(state.quickActions)
                Spacer(modifier = Modifier.height(8.dp))
            }


            // All four rating texts must be non-blank, while the header above needs only the URL.
            if (state.rating.title.value.isNotBlank() && state.rating.subtitle.value.isNotBlank() && state.rating.description.value.isNotBlank() && state.rating.url.value.isNotBlank()) {
                ProfileRatingCard(state.rating)
                Spacer(modifier = Modifier.height(8.dp))
            }

            if (state.fee.title.value.isNotBlank() && state.fee.payUrl.value.isNotBlank()) {
                // FeeCard is PriceSection under its import alias.
                FeeCard(state.fee)
                Spacer(modifier = Modifier.height(8.dp))
            }

            // This section is faqState, and its message is primeFaqUrl. ErrorState is drawn while
            // that URL is non-blank.
            if (state.error.message.value.isNotBlank()) {
                ErrorState(state.error)
                Spacer(modifier = Modifier.height(8.dp))
            }

            // Together with the last card's spacer, this leaves 16 dp between the last card and
            // the loading bar.
            Spacer(modifier = Modifier.height(8.dp))

            // A 2 dp full-width indicator that is present only while isLoading is true.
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
 * Stacks the header on top and the refreshable content below it, both reading the same state.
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

// PartnerProfileState's sections under the names this screen reads them by.
private val PartnerProfileState.statistics get() = statisticState
private val PartnerProfileState.status get() = activityDiscountState
private val PartnerProfileState.progress get() = qualityDiscountState
/**
 * The quick actions read qualityFactorState. The ?: -1 in the screen's check treats its current
 * and total as nullable.
 */
private val PartnerProfileState.quickActions get() = qualityFactorState
private val PartnerProfileState.rating get() = profileRatingState
private val PartnerProfileState.fee get() = openFeesState
private val PartnerProfileState.error get() = faqState

// The statistics card's figures and link.
private val StatisticsState.url get() = confirmedContactStatisticsUrl
private val StatisticsState.duration get() = durationInDays
private val StatisticsState.pairs get() = pairCount
private val StatisticsState.quotes get() = quoteCount
private val StatisticsState.contacts get() = confirmedContactCount
private val StatisticsState.wonOrder get() = wonOrderCount

// The activity discount: current percentage, its maximum and the description (none reads as blank).
private val ActivityDiscountState.percent get() = currentPercentage
private val ActivityDiscountState.count get() = maxPercentage
/**
 * Each access builds a new derived state whose value reads description, so the status card's check
 * still follows changes to the description.
 */
private val ActivityDiscountState.label: State<String> get() = derivedStateOf { description.value.orEmpty() }

// The quality discount, the same three figures.
private val QualityDiscountState.percent get() = currentPercentage
private val QualityDiscountState.count get() = maxPercentage
private val QualityDiscountState.label: State<String> get() = derivedStateOf { qualityDiscountDescription.value.orEmpty() }

// The profile rating: label, rating text, description and the quality factor page.
private val ProfileRatingState.title get() = profileRatingLabel
private val ProfileRatingState.subtitle get() = profileRatingText
private val ProfileRatingState.description get() = profileRatingDescription
private val ProfileRatingState.url get() = profileRatingUrl

// The open fees: the amount and the fee centre's page.
private val FeeState.title get() = openFees
private val FeeState.payUrl get() = feeCenterUrl

// The FAQ card shows while the FAQ page is known.
private val PrimeFaqState.message get() = primeFaqUrl

/** The screen's background colour (the scheme's background). */
private fun getCompactSpacing(colors: androidx.compose.material3.ColorScheme): androidx.compose.ui.graphics.Color =
    backgroundColor(colors)

/**
 * The profile rating card: the label, the rating text in its colour and the description; a tap
 * opens the quality factor page.
 */
@Composable
private fun ProfileRatingCard(state: ProfileRatingState) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { CorePluginServices.getInstance().linkOpener.open(state.profileRatingUrl.value) }
            .border(BorderStroke(1.dp, MaterialTheme.colorScheme.outline), MaterialTheme.shapes.small)
            .clip(MaterialTheme.shapes.small)
            .background(MaterialTheme.colorScheme.background)
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        androidx.compose.material3.Text(
            text = state.profileRatingLabel.value,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(modifier = Modifier.height(8.dp))
        androidx.compose.material3.Text(
            text = state.profileRatingText.value,
            color = state.profileRatingColor.value,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )
        Spacer(modifier = Modifier.height(8.dp))
        androidx.compose.material3.Text(
            text = state.profileRatingDescription.value,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
