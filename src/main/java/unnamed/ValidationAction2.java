/*
 * On invoke, either asks for a new camera capture when there is room for another image, or reports
 * that the upload limit is reached.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ValidationAction2 implements Function0<Unit> {

    public final ImageUploadState state;
    public final ResultCallback2 listener;

    public ValidationAction2(ImageUploadState imageUploadState, ResultCallback2 resultCallback2) {
        this.state = imageUploadState;
        this.listener = resultCallback2;
    }

    @Override
    public final Unit invoke() {
        ImageUploadState uploadState = state;
        // The count must be strictly below the maximum. With maxImageCount 5, a current size of 4
        // opens the camera and 5 triggers onUploadLimitReached.
        if (((Number) uploadState.currentImageListSize.invoke()).intValue() < uploadState.maxImageCount) {
            Uri imageUri = uploadState.createNewCameraCaptureImage.invoke();
            MimeType.Companion.getClass();
            List mimeTypeTagList = CollectionsKt.listOf(new String[]{MimeType.CAMERA_PRIMARY.tag, MimeType.CAMERA_SECONDARY.tag});
            // The new capture Uri, the flag true and the two camera MIME tags go to the listener
            // together as one config.
            FileChooserContract.Config config = new FileChooserContract.Config(imageUri, true, mimeTypeTagList);
            listener.onResult(config);
        } else {
            uploadState.onUploadLimitReached.invoke();
        }
        return Unit.INSTANCE;
    }
}
