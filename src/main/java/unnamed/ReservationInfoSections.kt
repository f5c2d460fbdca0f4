package unnamed

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import java.time.Duration

/**
 * The reservation's info (showReservationInfoSection's content): time left, countdown and quote progress beside the
 * arrow that runs [onReservationInfoClicked] (ContentSectionRenderer2).
 */
@Composable
fun reservationInfoContent(infoState: QuoteCounterState, timerState: TimerState, onReservationInfoClicked: () -> Unit) {
    Column {
        with(ContentSectionRenderer2(onReservationInfoClicked, timerState, true, infoState)) { invoke() }
    }
}

/** The reservation card's content (showReservationInfoCard): the info section, a placeholder while loading. */
@Composable
fun reservationInfoCardContent(
    infoState: QuoteCounterState,
    timerState: TimerState,
    isLoading: Boolean,
    onReservationInfoClicked: () -> Unit,
) {
    showReservationInfoSection(
        timerState = timerState,
        infoState = infoState,
        isLoading = isLoading,
        onReservationInfoClicked = onReservationInfoClicked,
    )
}

/** The time left as the card shows it beside the hourglass: elapsed-time form (H:MM:SS, MM:SS under an hour). */
fun formatRemainingTime(duration: Duration, thresholds: TimerState.Thresholds, context: Context): String =
    DateUtils.formatElapsedTime(duration.seconds)
