package de.talrato.profis.partner.plugin.events.features.quote

import androidx.compose.runtime.State
import unnamed.TimerState

/**
 * What the quote screen's exit dialog reads from [QuoteViewModel.exitDialogState]: whether the form
 * holds unsaved input ([hasChanges]), whether a request is running ([isProcessing], passed on as the
 * dialog's cancelable flag) and the reservation's countdown ([timerConfig]).
 */
internal class QuoteExitDialogState(
    val hasChanges: State<Boolean>,
    val isProcessing: State<Boolean>,
    private val timer: () -> TimerState,
) {
    /** The countdown from now to the reservation's expiry, read when the dialog is opened. */
    val timerConfig: TimerState get() = timer()
}

/** A read-only [State] whose value is computed at each read. */
internal class ComputedState<T>(private val read: () -> T) : State<T> {
    override val value: T get() = read()
}
