package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * The block DocumentProcessor runs in a coroutine scope to compress an image: loads [sourceUri]
 * and saves it to [outputUri] within [maxSize] ([fetchImageCoroutine]); null when nothing was saved.
 * The last constructor argument is the compiled block's continuation (callers pass null).
 */
class FetchImageCoroutine(
    private val context: Context,
    private val sourceUri: Uri,
    private val outputUri: Uri?,
    private val maxSize: Int,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Uri? {
    override suspend fun invoke(scope: CoroutineScope): Uri? =
        context.fetchImageCoroutine(sourceUri, outputUri, maxSize)
}
