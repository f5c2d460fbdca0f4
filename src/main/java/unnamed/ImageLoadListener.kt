package unnamed

import de.talrato.profis.nativemessenger.features.gallery.image.horizontal.blur.BlurryImageView
import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
// The image loader's target and its bitmap result: coil3's (the fetch and the pager enqueue coil3 requests).
import coil3.BitmapImage
import coil3.target.Target as PictureTarget

class ImageLoadListener(private val view: BlurryImageView) : PictureTarget {
    override fun onSuccess(image: LoadedImage) {
        // Only bitmap results with a non-null bitmap are shown. Other results, start and error
        // leave the view as it was.
        val valid = image as? BitmapImage ?: return
        val bitmap = valid.bitmap ?: return
        view.setImageBitmap(bitmap)
    }

    override fun onStart(image: LoadedImage?) {

    }

    override fun onError(image: LoadedImage?) {

    }

    companion object {
        /** The listener that processes the fetched image into a temp file ([TempFileImageLoadListener]). */
        internal operator fun invoke(
            continuation: CancellableContinuation<Uri?>,
            scope: CoroutineScope,
            context: Context,
            sourceUri: Uri,
            outputUri: Uri?,
            maxSize: Int
        ): PictureTarget = TempFileImageLoadListener(continuation, scope, context, sourceUri, outputUri, maxSize)
    }
}

internal class TempFileImageLoadListener(
    private val continuation: CancellableContinuation<Uri?>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val sourceUri: Uri,
    private val outputUri: Uri?,
    private val maxSize: Int
) : PictureTarget {
    /**
     * Processing runs on IO inside the fetch's scope. On completion, TempFileUriCallback resumes
     * the fetch with the file the job stored.
     */
    override fun onSuccess(result: LoadedImage) {
        // Creates file ref which will contain resolved temp image file
        val ref = Ref.ObjectRef<File?>()

        scope.launch(Dispatchers.IO) {
            context.processBitmapCoroutine(
                painter = result,
                sourceUri = sourceUri,
                outputUri = outputUri,
                maxSize = maxSize,
                continuation = continuation,
                ref = ref
            )
        }
            .invokeOnCompletion(TempFileUriCallback(continuation = continuation, ref = ref))
    }

    /**
     * A failed load counts as a failure, so the suspended fetch throws with the source Uri in the
     * message.
     */
    override fun onError(error: LoadedImage?) {
        continuation.resumeWith(Result.failure(Exception("Failed to load image $sourceUri!")))
    }

    override fun onStart(placeholder: LoadedImage?) {}
}
