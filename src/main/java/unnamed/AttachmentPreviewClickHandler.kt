/*
 * Handles a tap on an image attachment preview by building a gallery list from the attachments and
 * asking the tapped item's state callback to open a vertical or horizontal gallery. Nothing opens
 * for documents or while the progress bar is visible.
 */
package unnamed

import android.view.View
import android.widget.ProgressBar
import de.talrato.profis.nativemessenger.NativeAction

class AttachmentPreviewClickHandler(
    private val model: ImageMessageUiItem,
    private val attachments: List<ImageMessageUiItem>,
    private val progressBar: ProgressBar
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (model.remoteUrl.isDocument()) {
            return
        }
        // Attachments without a remote URL are dropped, so gallery positions can differ from
        // positions in attachments.
        val galleryItems = attachments.mapNotNull { message ->
            val remoteUrl = message.remoteUrl
            message.takeIf { !remoteUrl.isNullOrEmpty() }?.let {
                ImageGalleryItem(
                    id = message.uuid,
                    messageId = message.messageId,
                    url = message.rawPayload.orEmpty(),
                    remoteUrl = it.remoteUrl.orEmpty(),
                )
            }
        }
        // No gallery is opened while the attachment is still loading
        if (progressBar.visibility == View.VISIBLE) {
            return
        }
        when {
            // With two or three attachments the gallery opens at the tapped item; with more than
            // three it opens at the first.
            attachments.size > 3 -> {
                model.state?.invoke(NativeAction.OpenVerticalImageGalleryAction(0, galleryItems))
            }

            attachments.size > 1 -> model.state?.let { onAction ->

                val index = galleryItems.indexOfFirst { it.id == model.uuid }
                onAction.invoke(NativeAction.OpenVerticalImageGalleryAction(index, galleryItems))
            }

            attachments.size == 1 ->
                model.state?.invoke(NativeAction.OpenHorizontalImageGalleryAction(0, galleryItems))
        }
    }
}
