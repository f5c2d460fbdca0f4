/*
 * Opens the media gallery for the image files of a PdfFilesState, using the given request code and
 * context.
 */
package unnamed;

import android.content.Context;

import de.talrato.profis.partner.pluginapi.gallery.MediaGalleryActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;

public final class MediaGalleryLauncher2 implements Function0 {
    public final PdfFilesState $state;
    public final int $requestCode;
    public final Context $context;

    public MediaGalleryLauncher2(PdfFilesState state, int requestCode, Context context) {
        this.$state = state;
        this.$requestCode = requestCode;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        Iterable files = (Iterable) this.$state.getFiles().getValue();
        ArrayList images = new ArrayList<>();
        // Keeps files whose mime type is listed in MimeType.IMAGE_TYPES, in list order; e.g. if
        // two of five files match, only those two go to GalleryOptionsSetup.
        for (Object item : files) {
            EnquiryFile file = (EnquiryFile) item;
            if (ArraysKt.contains(MimeType.IMAGE_TYPES, file.getMimeType())) {
                images.add(item);
            }
        }

        // With no matching image the gallery is not started.
        if (!images.isEmpty()) {
            GalleryOptionsSetup options = new GalleryOptionsSetup(this.$requestCode, images);
            MediaGalleryActivity.Builder.Companion.create(this.$context, options).start();
        }

        return Unit.INSTANCE;
    }
}
