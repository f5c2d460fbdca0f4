/*
 * Suspends until one Coil load of sourceUri settles, with disk and memory caches off and bitmap
 * conversion disallowed. The request's target, ImageLoadListener, receives the continuation, the
 * scope and the output parameters, so the returned Uri? is whatever that target resumes with.
 */
package unnamed

import android.content.Context
import android.net.Uri
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import coil3.request.allowConversionToBitmap
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Context.fetchImageCoroutine(
    sourceUri: Uri,
    outputUri: Uri?,
    maxSize: Int,
): Uri? = coroutineScope {
    // Inside this lambda, this is the CoroutineScope from coroutineScope, so both handlers receive
    // that scope.
    suspendCancellableCoroutine { continuation ->
        val loadRequest = ImageRequest.Builder(this@fetchImageCoroutine)
            .data(sourceUri)
            .allowConversionToBitmap(false)
            .diskCachePolicy(CachePolicy.DISABLED)
            .memoryCachePolicy(CachePolicy.DISABLED)
            .target(
                ImageLoadListener(
                    continuation = continuation,
                    scope = this,
                    context = this@fetchImageCoroutine,
                    sourceUri = sourceUri,
                    outputUri = outputUri,
                    maxSize = maxSize
                )
            )
            .build()

        val loader = ImageLoaders.get(this@fetchImageCoroutine)
        // enqueue starts the load asynchronously and returns its Disposable handle.
        val instance = loader.enqueue(loadRequest)

        // On cancellation, LoadErrorHandler disposes this handle on the main thread.
        continuation.invokeOnCancellation(
            LoadErrorHandler(
                context = this@fetchImageCoroutine,
                scope = this,
                task = instance
            )
        )
    }
}
