package unnamed

import de.talrato.profis.partner.plugin.lessons.features.horizontalgallery.HorizontalGalleryDialog

/** Closes the gallery: dismisses its dialog. */
class GalleryClose(private val dialog: HorizontalGalleryDialog) : () -> Unit {
    override fun invoke() = dialog.dismiss()
}
