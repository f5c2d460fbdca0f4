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
        galleryOptions.blurrable = false;
        galleryOptions.zoomable = true;
        galleryOptions.scrollPosition = 1;
        galleryOptions.smoothScroll = true;
        galleryOptions.showPageIndicator = true;
        galleryOptions.setMedia(CollectionsKt.listOf(this.image));
        galleryOptions.preload = galleryOptions.media.size();
        return Unit.INSTANCE;
    }
}
