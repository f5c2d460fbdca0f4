package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The reservation info card in a dialog, as the compiled callers call it (ComposeContentLambda4, composer passed
 * on): [headerText], if any, over the card; dismissing runs [onClose], a click outside only while
 * [shouldCloseOnBackgroundClick].
 */
fun ReservationComposables.showInfoCard(
    changed: Int,
    composer: Composer,
    state: QuoteCounterState,
    actions: TimerState,
    headerText: String?,
    onClose: () -> Unit,
    shouldCloseOnBackgroundClick: Boolean,
) {
    // The compiled lambda is Compose's ComposableLambda; Kotlin's cast to one function arity would reject it.
    (reservationInfoCardDialog as androidx.compose.runtime.internal.ComposableLambda)
        .invoke(state, actions, headerText, onClose, shouldCloseOnBackgroundClick, composer, changed)
}

private val reservationInfoCardDialog: @Composable (QuoteCounterState, TimerState, String?, () -> Unit, Boolean) -> Unit =
    { state, timer, headerText, onClose, closeOnBackgroundClick ->
        Dialog(
            onDismissRequest = onClose,
            properties = DialogProperties(dismissOnClickOutside = closeOnBackgroundClick),
        ) {
            Column {
                headerText?.let { Text(it) }
                showReservationInfoCard(infoState = state, timerState = timer, isLoading = false, onReservationInfoClicked = {})
            }
        }
    }
