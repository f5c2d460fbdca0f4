/*
 * Shows the "service just started" message filled with the state's format argument, waits five
 * seconds, then clears the message text.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.ProviderStatusViewModel as StateViewModel

internal class DelayedMessageSetter(private val viewModel: StateViewModel) {
    suspend operator fun invoke() {
        // Resources come from the current activity, else the application; if both are null this
        // throws before any text is set.
        viewModel.state.messages.text.value = viewModel.state.messages.formatArg.run {
            (ActivityTracker.currentActivity ?: ApplicationHolder.getApplication()
                ?: throw IllegalArgumentException("Required value was null.")).resources
                .getString(R.string.provider_status_service_just_started_message, this)
        }
        // The call suspends until the delay ends, so the text is cleared only afterwards.
        withContext(Dispatchers.Main) {
            delay(5000L)
        }
        viewModel.state.messages.text.value = ""
    }
}
