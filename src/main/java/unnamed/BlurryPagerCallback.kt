/*
 * Cross-fades two blurred images as a ViewPager2 scrolls. Scroll callbacks set the left image's
 * alpha to 1 - offset and the right image's to offset, and load new images into both only when the
 * page position changes. Selecting a page shows the left image alone and reloads it. Every load
 * builds a 1024×1024 software-bitmap request that draws into its view through ImageLoadListener.
 */
package unnamed

import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import coil3.Extras
import coil3.request.allowHardware
import coil3.request.placeholder
import coil3.request.transformations
import coil3.size.Size
import coil3.ImageLoader as PictureLoader
import coil3.request.ImageRequest as PictureRequest
import de.talrato.profis.nativemessenger.features.gallery.image.horizontal.blur.BlurryImageView

/**
 * Cross-fades two blurred background images while the pager scrolls.
 */
class BlurryPagerCallback(
    val leftImage: BlurryImageView,
    val rightImage: BlurryImageView,
    val getMedia: () -> List<ImageGalleryItem>,
    val imageLoader: (String) -> PictureLoader?
) : ViewPager2.OnPageChangeCallback() {

    /**
     * Position of the last reload. It stays null until the first scroll callback, so the first
     * scroll always loads both images.
     */
    var lastPosition: Int? = null

    /** ViewPager2's scroll callback, handed on to [b] (its lost name, offset first). */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) =
        b(positionOffset, position, positionOffsetPixels)

    /** ViewPager2's page selection callback, handed on to [c] (its lost name). */
    override fun onPageSelected(position: Int) = c(position)

    fun b(positionOffset: Float, position: Int, positionOffsetPixels: Int) {
        // With an offset of 0.25, the left image gets alpha 0.75 and the right image 0.25.
        leftImage.alpha = 1 - positionOffset
        rightImage.alpha = positionOffset

        if (lastPosition == null || lastPosition != position) {
            lastPosition = position
            val itemList = getMedia()
            loadImage(leftImage, itemList[position.coerceIn(0, itemList.lastIndex)].remoteUrl)
            // On the last page, position + 1 is clamped to lastIndex, so both views load the same
            // URL.
            loadImage(rightImage, itemList[(position + 1).coerceIn(0, itemList.lastIndex)].remoteUrl)
        }
    }

    /**
     * Resets the fade to the left image only. lastPosition is not updated here, so the next scroll
     * callback still compares against the last scrolled position.
     */
    fun c(position: Int) {
        leftImage.alpha = 1f
        rightImage.alpha = 0f

        val itemList = getMedia()
        loadImage(leftImage, itemList[position.coerceIn(0, itemList.lastIndex)].remoteUrl)
    }

    fun loadImage(view: BlurryImageView, url: String) {
        val context: Context = view.context
        val builder = PictureRequest.Builder(context)
        builder.data(url)
        val transformationsKey = Extras.Key.transformations
        builder.placeholder(2131231422)
        val size = Size(1024, 1024)
        builder.size(size)
        // A software bitmap: the blurry view reads the loaded bitmap's pixels.
        builder.allowHardware(false)
        builder.target(ImageLoadListener(view))
        val request = builder.build()
        // Uses the loader the caller supplies for this URL if there is one, otherwise the loader
        // that ImageLoaders.get returns for the view's context.
        val loader = imageLoader(url) ?: ImageLoaders.get(view.context)
        loader.enqueue(request)
    }
}
