/*
 * Collects the view model's uploads and, for each non-null emission, builds one list row per
 * upload carrying the binder's remove and retry callbacks. It then submits the rows to the
 * adapter.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import kotlin.collections.ArrayList

class RefreshUploadsCoroutine(
    private val `this$0`: AttachmentListBinder,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled caller's form: the continuation argument is not used. */
    constructor(`this$0`: AttachmentListBinder, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(`this$0`)

    /**
     * The scope argument is not used, and both entry points run the same collection.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    public suspend operator fun invoke() {
        FlowUtilsKt.collectWith(`this$0`.viewModel.uploads) { uploads ->
            if (uploads != null) {
                val onRemove = `this$0`.onRemoveItem
                val onRetry = `this$0`.onRetryItem
                val uploadItems = ArrayList<ListModel2>(uploads.size)
                for (upload in uploads) {
                    val contentUri = upload.contentUri
                    // Prefers the content URI and falls back to the cached file URI, which may
                    // also be null.
                    val statusMessage = contentUri ?: upload.cachedFileUri
                    val cacheKey = upload.cacheKey
                    // An upload without progress is shown at 0.
                    val progress = upload.uploadProgress ?: 0
                    val item =
                        FileUpload(upload.conversationId, upload.order, upload.mimeType,
                            upload.contentUri, upload.cachedFileUri, upload.uploadUri, progress)
                    item.sendState = onRemove
                    item.uploadState = onRetry
                    item.statusMessage = statusMessage
                    // The upload's cache key becomes the row key, and each row gets its own
                    // ProgressDiffer.
                    uploadItems.add(ListModel2(item, 2131558591, cacheKey, diffCallback = ProgressDiffer()))
                }

                `this$0`.adapter.submitList(uploadItems)
            }
            Unit
        }
    }
}
