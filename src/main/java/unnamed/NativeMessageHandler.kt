package unnamed

import de.talrato.profis.nativemessenger.NativeAction

class NativeMessageHandler(
    private val host: PdfGalleryFragment
) : Function1<NativeAction.OpenPdfAction, Unit> {
    override fun invoke(action: NativeAction.OpenPdfAction) {
        // Does nothing when the host has no item click handler set.
        host.onItemClick?.invoke(action)
    }
}
