package unnamed

/**
 * The gallery view model's message send (ImageUploadViewModel.sendMessage), under its own name (the
 * name SendMessageCoroutine also stands for the messenger's send to the message service): emits [text] on the
 * view model's events, which HorizontalGalleryFragment shows as a snackbar.
 */
class GalleryMessageCoroutine(
    private val viewModel: ImageUploadViewModel,
    private val text: String,
) {
    suspend fun run() {
        viewModel.events.emit(text)
    }
}
