package unnamed

import android.content.ContextWrapper
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
// The craftsmen API's error (its error body) under the flattened name this upload reads it by.
import unnamed.UnsuccessfulException as ApiException
import unnamed.UriNameResolver.queryFileName

/**
 * Function for uploading images
 *
 * @param imageUri Upload image URI
 */
suspend fun ImageGalleryViewModel.uploadImage(imageUri: Uri) {
    // The flag covers all concurrent uploads and stays true until the last pending URI is removed.
    pendingUploads.add(imageUri)
    uiState().isUploading.value = pendingUploads.isNotEmpty()

    val uploadResult = fileUploader.uploadWithConfiguredLimit(imageUri)

    uploadResult.onFailure { exception ->
        if (DebugFlags.loggingEnabled) {
            logError("[craftsmen]", "[uploadImage] upload $imageUri failed", exception)
        }
        // A server error body shows its title, and any other failure is shown as the file limit
        // message with the file name.
        val serverError = (exception as? ApiException)?.errorBody
        if (serverError != null) {
            viewModelScope.launch { showFlashMessage(serverError.title) }
        } else {
            val fileName = queryFileName(imageUri, ApplicationHolder.getApplication()).orEmpty()
            // Prefers the current activity and falls back to the application; throws if both are
            // null.
            val context: ContextWrapper = requireNotNull(
                ActivityTracker.getAppCompatActivity() ?: ApplicationHolder.getApplication()
            )
            CorePluginMessages.showText(context.resources.getString(R.string.profile_image_file_limit_error, fileName))
        }
    }

    uploadResult.onSuccess {
        CorePluginMessages.showToast(stringRes(R.string.profile_image_uploaded_success))
        // Cancels any earlier refresh so only one refresh runs at a time.
        uploadJob?.cancel()
        uploadJob = viewModelScope.launch { refreshImages(loadingIndicator = true) }
    }

    // Runs after both success and failure.
    pendingUploads.remove(imageUri)
    uiState().isUploading.value = pendingUploads.isNotEmpty()
}

/** The app's string [id]; empty while no application is held (as MainInfoLoadCoroutine's). */
private fun stringRes(id: Int): String = ApplicationHolder.application?.getString(id).orEmpty()
