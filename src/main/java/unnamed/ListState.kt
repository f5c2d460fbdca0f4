package unnamed

import androidx.lifecycle.ViewModel

/**
 * Holds list contents and a count, both null until assigned.
 */
class ListState : ViewModel() {
    var items: ArrayList<Any>? = null
    var total: Int? = null
    var loaded: Boolean = false

    /** The image sheet's (ImageBannerFragment) images and their loader, handed in before it shows. */
    var imageItems: List<ImageGalleryItem> = emptyList()
    var loader: NativeMessageHandler2? = null

    /** Set once the list was scrolled down, and once the saved position was scrolled back to. */
    var scrolledDown: Boolean = false
    var positionRestored: Boolean = false

    /** The position to scroll back to; none scrolls to the first image. */
    var savedPosition: Int? = null
}
