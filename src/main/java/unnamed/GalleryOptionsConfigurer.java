/*
 * Sets up media gallery options to show the captured image as its only item, zoomable, not
 * blurrable, with smooth scrolling and a page indicator.
 */
package unnamed;

import de.talrato.profis.partner.pluginapi.gallery.MediaGalleryActivity;
import de.talrato.profis.partner.pluginapi.gallery.data.Image;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class GalleryOptionsConfigurer implements Function1 {

    public final Image image;

    public GalleryOptionsConfigurer(Image image) {
        this.image = image;
    }

    @Override
    public final Object invoke(Object obj) {
        MediaGalleryActivity.Builder.Options galleryOptions = (MediaGalleryActivity.Builder.Options) obj;
        galleryOptions.setBlurrable(false);
        galleryOptions.setZoomable(true);
        galleryOptions.setScrollPosition(1);
        galleryOptions.setSmoothScroll(true);
        galleryOptions.setShowPageIndicator(true);
        galleryOptions.setMedia(CollectionsKt.listOf(this.image));
        // Reads the media list just set, so it must follow setMedia; with one image the preload
        // count is 1.
        galleryOptions.setPreload(galleryOptions.getMedia().size());
        return Unit.INSTANCE;
    }
}
