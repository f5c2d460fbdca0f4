/*
 * A click callback for PDF gallery items. It copies the item's uuid, message id, file name and
 * remote URL into an attachment model and sends an open-PDF action; the view and position are
 * unused.
 */
package unnamed

import android.view.View
import de.talrato.profis.nativemessenger.NativeAction

class MessengerItemClickListener(
    val onItemClick: NativeMessageHandler,
) : Function3<PdfGalleryItem, View, Int, Unit> {

    override fun invoke(item: PdfGalleryItem, view: View, position: Int) {
        onItemClick.invoke(NativeAction.OpenPdfAction(
            AttachmentFileModel(
                uuid = item.uuid,
                messageId = item.messageId,
                fileName = item.fileName,
                remoteUrl = item.remoteUrl
            )
        ))
    }
}
