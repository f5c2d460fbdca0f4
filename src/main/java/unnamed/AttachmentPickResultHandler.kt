/*
 * Handles the result of an activity that returns a target URI. On RESULT_OK with a URI, it builds
 * an AttachmentFileModel from the fragment's current gallery item and resolves its download file
 * for the view model's plugin and conversation. It then copies that file to the URI, reporting to
 * the view model. With no current item the view model gets an error message instead, and other
 * results are ignored.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Copies the attachment of the current gallery item to the destination picked by the user.
 */
class AttachmentPickResultHandler(private val fragment: HorizontalGalleryFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val downloadRequest = result.data?.data
        if (result.resultCode == Activity.RESULT_OK && downloadRequest != null) {
            val galleryItem = fragment.currentGalleryItem
            val attachmentFileModel =
                galleryItem?.let {
                    AttachmentFileModel(
                        uuid = it.uuid,
                        messageId = it.messageId,
                        fileName = it.imageFileName(),
                        remoteUrl = it.remoteUrl
                    )
                }
            if (attachmentFileModel == null) {
                fragment.viewModel.sendMessage("Leider ist etwas schief gelaufen")
            } else {
                val viewModel = fragment.viewModel
                // requireContext throws if the fragment is detached, so the resolver on the next
                // line is read from an attached fragment.
                val applicationContext = fragment.requireContext().applicationContext
                val contentResolver = fragment.context?.contentResolver
                attachmentFileModel.getDownloadFile(
                    applicationContext,
                    viewModel.pluginIdentifier,
                    viewModel.conversationId
                ).also { file ->
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        // The copy runs on the IO dispatcher in the view model's scope, so it is
                        // tied to the view model rather than to the fragment.
                        CopyFileToUri(
                            file = file,
                            resolver = contentResolver,
                            uri = downloadRequest,
                            callback = viewModel
                        ).copy()
                    }
                }
            }
        }
    }
}
