package unnamed

import de.talrato.profis.nativemessenger.NativeEvent

/**
 * Passes the snackbars the host sends on the messenger's control channel (configuration.controlFlow,
 * ControlEvent = NativeEvent) on to the host's event pipeline through [MessengerViewModel2.handleEvent],
 * where the plugins' messenger collectors show them by level; NativeMessengerSetup starts it in the view
 * model's scope beside the other observers.
 */
suspend fun MessengerViewModel2.observeSnackBarData() {
    configuration.controlFlow.collect { event ->
        if (event is NativeEvent.SnackbarEvent) handleEvent(event)
    }
}
