/*
 * Drives two stacked blurred image views behind a ViewPager2. While a page is dragged, it
 * cross-fades them, with the current page's image in the left view and the next page's in the
 * right. When a page settles, only the left view shows, holding that page's image. Images load
 * asynchronously through the nested ImageLoader, and a video page clears its view instead. The
 * media list is fetched anew from getMedia on each callback.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.viewpager2.widget.ViewPager2
import de.talrato.profis.partner.pluginapi.gallery.blur.BlurryImageView
import de.talrato.profis.partner.pluginapi.gallery.data.Image
import de.talrato.profis.partner.pluginapi.gallery.data.Video

class MediaPageChangeListener(
    private val leftImage: BlurryImageView,
    private val rightImage: BlurryImageView,
    private val getMedia: () -> List<SavedParcelable>,
    private val onLoaded: ImageCallback,
) : ViewPager2.OnPageChangeCallback() {

    object ImageLoader {

        /**
         * Builds the request from the uri, applies the shared defaults and options, and binds the
         * result to the view through BlurredImageBinder with onLoaded. It then enqueues the
         * request on the context's loader without waiting for it.
         */
        fun load(imageView: BlurryImageView, imageUri: Uri, onLoaded: ImageCallback) {
            val context: Context = imageView.context
            val builder = ImageLoadRequest.Builder(context)
            builder.data = imageUri
            ImageRequestDefaults.applyDefaults(builder)
            ImageRequestOptions.configure(builder)
            builder.target = BlurredImageBinder(imageView, onLoaded)
            val imageRequest = builder.build()
            ImageLoaders.getLoader(imageView.context).enqueue(imageRequest)
        }
    }

    /**
     * Page index the views were last loaded for; null until the first scroll, so the first scroll
     * callback always loads.
     */
    private var lastPosition: Int? = null

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Cross-fade: at offset 0.25 the left view is at alpha 0.75 and the right at 0.25.
        leftImage.alpha = 1f - positionOffset
        rightImage.alpha = positionOffset
        val lastPosition = lastPosition
        // Scroll callbacks repeat with the same position throughout a drag, so images load only
        // when the integer position changes.
        if (lastPosition == null || lastPosition != position) {
            this.lastPosition = position
            val mediaList = getMedia.invoke()
            // The media list must not be empty: with lastIndex -1, coerceIn throws.
            val previous = mediaList[position.coerceIn(0, mediaList.lastIndex)]
            if (previous is Image) ImageLoader.load(leftImage, previous.imageUri, onLoaded)
            if (previous is Video) leftImage.setImageBitmap(null)
            // On the last page the next index clamps to that page, so both views get the same
            // media. Media that is neither Image nor Video leaves its view untouched.
            val next = mediaList[(position + 1).coerceIn(0, mediaList.lastIndex)]
            if (next is Image) ImageLoader.load(rightImage, next.imageUri, onLoaded)
            if (next is Video) rightImage.setImageBitmap(null)
        }
    }

    override fun onPageSelected(position: Int) {
        // Settled state: the left view is fully visible and the right hidden whatever the last
        // offset was. lastPosition is not updated here.
        leftImage.alpha = 1f
        rightImage.alpha = 0f
        val mediaList = getMedia.invoke()
        val media = mediaList[position.coerceIn(0, mediaList.lastIndex)]
        if (media is Image) ImageLoader.load(leftImage, media.imageUri, onLoaded)
        if (media is Video) leftImage.setImageBitmap(null)
    }
}
