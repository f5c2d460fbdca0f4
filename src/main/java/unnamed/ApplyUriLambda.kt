package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * Applies a resolved picked file to the documents screen (loadUriCoroutine, on the main dispatcher): the add
 * card's onAddDocument, which opens the upload form with it (StateViewModel.processingSelectedDocument).
 */
class ApplyUriLambda(
    private val viewModel: StateViewModel,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getState().addButtonState.onAddDocument(uri)
}
