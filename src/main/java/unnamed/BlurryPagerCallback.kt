package unnamed

import android.content.Context
import androidx.viewpager2.widget.ViewPager2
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
     * Null until the first scroll, so the first call always loads images.
     */
    var lastPosition: Int? = null

    override fun b(positionOffset: Float, position: Int, positionOffsetPixels: Int) {
        // The alphas always sum to 1. At offset 0.25 the left image is 0.75 opaque and the right
        // is 0.25.
        leftImage.alpha = 1 - positionOffset
        rightImage.alpha = positionOffset

        // Images are reloaded only when position changes, not on every scroll frame.
        if (lastPosition == null || lastPosition != position) {
            lastPosition = position
            val itemList = getMedia()
            // Indexes are clamped, so on the last page both images show the last item. An empty
            // list makes coerceIn(0, -1) throw.
            loadImage(leftImage, itemList[position.coerceIn(0, itemList.lastIndex)].remoteUrl)
            loadImage(rightImage, itemList[(position + 1).coerceIn(0, itemList.lastIndex)].remoteUrl)
        }
    }

    override fun c(position: Int) {
        // Once settled, only the left image is visible and loaded.
        leftImage.alpha = 1f
        rightImage.alpha = 0f

        val itemList = getMedia()
        loadImage(leftImage, itemList[position.coerceIn(0, itemList.lastIndex)].remoteUrl)
    }

    fun loadImage(view: BlurryImageView, url: String) {
        val context: Context = view.context
        val builder = PictureRequest.Builder(context)
        builder.data = url
        val transformationsKey = PictureRequestOptions.transformationsKey
        builder.placeholderFactory = ResourcePlaceholder(2131231422)
        // Images are always requested at 1024x1024.
        val size = PictureSizes.of(1024, 1024)
        builder.sizeResolver = FixedSizeResolver(size)
        PictureRequestOptions.applyDefaults(builder)
        builder.target = ImageLoadListener(view)
        val request = builder.build()
        // Falls back to the shared loader when none is supplied for this URL.
        val loader = imageLoader(url) ?: PictureLoaders.get(view.context)
        loader.enqueue(request)
    }
}
