package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Sets the message, then clears it to an empty string after 5000 ms.
 */
suspend fun StatusFlashCoroutine(viewModel: CraftsmenVideoViewModel, message: String) {
    viewModel.state.message.value = message
    withContext(Dispatchers.Main) {
        delay(5000) // Show the message for a short duration
    }
    viewModel.state.message.value = ""
}

/** The video list's flashed message: the add error text its state holds. */
private val VideoListState.message: ObservableState<String>
    get() = addErrorMessage
