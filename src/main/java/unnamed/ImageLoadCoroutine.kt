/*
 * Suspends the caller until an image request sent to Coil's singleton loader finishes, then saves
 * the decoded bitmap to a file and resumes with that file's Uri. If nothing was saved, it resumes
 * with null. On success the callback launches IO work in the given scope, and that job's
 * completion handler is the only place the continuation resumes on this path. A failed load
 * resumes with an exception instead. If the caller is cancelled, a CompletionRunnable holding the
 * request's disposable is posted to the current activity's UI thread.
 */
package unnamed

import android.content.Context
import android.net.Uri
import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import coil3.Image

class ImageLoadCoroutine(
    private val context: Context,
    private val uri: Uri,
    private val thumbnailUri: Uri?,
    private val size: Int,
) {
    suspend fun load(scope: CoroutineScope): Uri? = suspendCancellableCoroutine { cont ->
        val builder = Ym1.a(context)
        builder.c = uri
        // Both cache policies are DISABLED, so each call makes a fresh request.
        builder.k = CachePolicy.DISABLED
        builder.l = CachePolicy.DISABLED
        fn1.a(builder)
        builder.d = object : I24 {
            override fun a(result: Image) {
                // The IO job writes this variable and the completion handler reads it. Because the
                // handler runs only after the job ends, it sees the final value, which is still
                // null after an early return, a thrown exception or a cancellation.
                var file: File? = null
                scope.launch(Dispatchers.IO) {
                    val bitmap = (result as? yy)?.a
                    // The completion handler below resumes with null when no file was written
                    if (bitmap == null) {
                        return@launch
                    }

                    val image = BitmapUtils.compressBitmap(bitmap)

                    val imageType = UriUtils.detectFileType(uri, context)
                    val thumbnailFile = thumbnailUri?.toFile()

                    val finalImage = withContext(Dispatchers.IO) {
                        BitmapSaver(
                            imageType = imageType,
                            imageBitmap = image,
                            thumbnailFile = thumbnailFile,
                            directoryName = "uploadedImage",
                            imageCacheMaxSize = size,
                        ).saveBitmapAndGetFile()
                    }
                    file = finalImage

                    // runCatching keeps a failed recycle from skipping the second recycle.
                    runCatching {
                        if (!bitmap.isRecycled) {
                            bitmap.recycle()
                        }
                    }

                    runCatching {
                        if (!image.isRecycled) {
                            image.recycle()
                        }
                    }
                }.invokeOnCompletion {
                    cont.resume(file?.let { Uri.fromFile(it) })
                }
            }

            override fun b(error: Image?) {
                cont.resumeWithException(Exception("Failed to load image $uri!"))
            }

            // Placeholders are ignored.
            override fun c(placeholder: Image?) {}
        }
        val imageRequest = builder.a()

        val disposable = SingletonImageLoader.get(context).enqueue(imageRequest)

        cont.invokeOnCancellation { ActivityTracker.currentActivity?.runOnUiThread(CompletionRunnable(scope, disposable)) }
    }

}
