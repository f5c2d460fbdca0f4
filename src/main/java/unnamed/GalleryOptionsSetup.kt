/*
 * Configures gallery options to be zoomable and not blurrable, with a page indicator and smooth
 * scrolling to the item at index. Every enquiry file is shown as an image.
 */
package unnamed

import de.talrato.profis.partner.pluginapi.gallery.MediaGalleryActivity
import de.talrato.profis.partner.pluginapi.gallery.data.Image

private class GalleryOptionsSetup(
  private val index: Int,
  private val items: ArrayList<EnquiryFile>
) : Function1<MediaGalleryActivity.Builder.Options, Unit> {
  override fun invoke(options: MediaGalleryActivity.Builder.Options) {
    options.isBlurrable = false
    options.isZoomable = true
    options.scrollPosition = index
    options.smoothScroll = true
    options.showPageIndicator = true
    val images = items.map { Image(it.fileName, it.backboneLocation) }
    options.media = images
    // Preload equals the image count, so every image is preloaded; for example, 3 files give
    // preload = 3.
    options.preload = images.size
  }
}
