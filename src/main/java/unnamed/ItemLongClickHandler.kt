package unnamed

import de.talrato.profis.nativemessenger.NativeAction

/**
 * The image sheet's (ImageBannerFragment) click on one gallery row (ImageGalleryBinder.onImageClick, called
 * with the row's adapter position): opens the sheet's images in the horizontal gallery at that position,
 * through the messenger's interaction events.
 */
class ItemLongClickHandler(
    private val fragment: ImageBannerFragment,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val images = fragment.imageViewModel.imageItems
        fragment.internalInteractionEvent?.invoke(NativeAction.OpenHorizontalImageGalleryAction(images, position))
    }
}
