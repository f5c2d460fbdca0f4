/*
 * Builds reservation info rows in Compose: a countdown to a selected time, the remaining
 * reservation time and quote progress. Each row goes through showIconText, which draws an 18dp
 * tinted icon beside body-large text. The section and card wrappers hand the state holders on to
 * content renderers, and ReservationComposables re-exposes three of the rows under an object name.
 */
package unnamed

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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.Duration
import java.time.Instant
import unnamed.ThemeColorReaders.iconTint

@Composable
fun showCountdown(state: QuoteCounterState) {
    // Nothing is drawn while no item is selected; the selected value is read as epoch seconds.
    val selectedItem = state.selectedItem.value ?: return
    val diff = Duration.between(
        Instant.now(),
        Instant.ofEpochSecond(selectedItem.toLong()),
    )
    // toHours truncates toward zero: a target 7,200 s ahead gives 2, one 90 minutes ahead gives 1,
    // and a past target gives zero or a negative count.
    val hours = diff.toHours()
    showIconText(
        icon = R.drawable.ic_clock,
        text = if (hours > 1) {
            stringResource(2131952517, hours)
        } else {
            stringResource(2131952518, hours)
        },
    )
}

@Composable
fun showIconText(
    icon: Int,
    text: String,
) {
    Row(
        modifier = Modifier.padding(top = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = icon),
            modifier = Modifier
                .size(18.dp),
            tint = iconTint(LocalCraftsmenColors.current),
            contentDescription = "",
        )
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 11.dp),
            style = LocalCraftsmenTypography.current.bodyLarge,
        )
    }
}

@Composable
fun showReservationInfoSection(
    modifier: Modifier = Modifier,
    timerState: TimerState,
    infoState: QuoteCounterState,
    isLoading: Boolean,
    onReservationInfoClicked: () -> Unit,
) {
    // Placeholder area of full width and 120dp height while loading
    LoadingPlaceholder(
        modifier,
        Modifier.fillMaxWidth().height(120.dp),
        isLoading,
    ) {
        reservationInfoContent(infoState, timerState, onReservationInfoClicked)
    }
}

@Composable
fun showReservationInfoCard(
    modifier: Modifier = Modifier,
    infoState: QuoteCounterState,
    timerState: TimerState,
    isLoading: Boolean,
    onReservationInfoClicked: () -> Unit,
) {
    InfoCard(
        modifier,
        PaddingValues(start = 15.dp, top = 5.dp, end = 5.dp, bottom = 15.dp),
        false,
    ) {
        // Unlike the section above, the card passes isLoading on to its content instead of
        // wrapping it in a placeholder.
        reservationInfoCardContent(infoState, timerState, isLoading, onReservationInfoClicked)
    }
}

@Composable
fun showDuration(timer: TimerState) {
    // A null remaining time draws nothing.
    val duration = timer.remaining.value ?: return
    val thresholds = timer.thresholds()
    val context = LocalContext.current
    val formatted = formatRemainingTime(duration, thresholds, context)
    // Zero stands for an unlimited reservation, and a duration strictly between the two thresholds
    // gets a fixed text. Anything else, including a value equal to either bound, shows the
    // formatted time.
    val text = when {
        duration == Duration.ZERO -> context.getString(R.string.reservation_card_countdown_unlimited)
        duration < thresholds.max && duration > thresholds.min -> context.getString(2131952536)
        else -> context.getString(
            2131952535,
            formatted,
        )
    }
    showIconText(
        icon = R.drawable.ic_hourglass,
        text = text,
    )
}

@Composable
fun showProgress(state: QuoteCounterState) {
    val selectedQuoteRequestNumber = state.selectedIndex.value
    val maxNumberOfQuotes = state.maxNumberOfQuotes.value
    showIconText(R.drawable.ic_quote, stringResource(
        R.string.reservation_card_quote_progress,
        when {
            // With a limit of 5, index 3 shows "3/5", while index 5 or 6 shows just "5".
            selectedQuoteRequestNumber >= maxNumberOfQuotes -> maxNumberOfQuotes.toString()
            else -> "$selectedQuoteRequestNumber/$maxNumberOfQuotes"
        },
    ))
}

/** The reservation sections above, under the object name the content renderers call them by. */
object ReservationComposables {
    /**
     * Each member calls the top-level function by its package-qualified name; unqualified, the
     * call would resolve to the member itself and recurse.
     */
    @Composable
    fun showDuration(timer: TimerState) = unnamed.showDuration(timer)

    @Composable
    fun showCountdown(state: QuoteCounterState) = unnamed.showCountdown(state)

    @Composable
    fun showProgress(state: QuoteCounterState) = unnamed.showProgress(state)
}
