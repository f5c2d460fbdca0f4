/*
 * Shows a message in UI state for five seconds, then clears it.
 */
package unnamed

suspend fun EditProfileViewModel.flashMessage(message: String) {
    uiState().message.value = message
    flashDelay()
    uiState().message.value = ""
}
