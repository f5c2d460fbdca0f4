/*
 * Sends a warning snackbar with the core__billingTaxId_error string to the view model's native
 * events; nothing is sent when the view model has no context.
 */
package unnamed

import de.talrato.profis.nativemessenger.NativeEvent
import de.talrato.profis.nativemessenger.SnackbarLevel

public class ShowNativeMessageLambda(
	private val viewModel: MessengerViewModel2,
) {

	suspend operator fun invoke() {
		val events = viewModel.configuration.nativeEvents
		val context = viewModel.context2 ?: return
		val text = context.getString(R.string.core__billingTaxId_error) ?: return
		events.send(
			NativeEvent.SnackbarEvent(
				message = text,
				level = SnackbarLevel.WarningLevel,
			),
		)
	}
}
