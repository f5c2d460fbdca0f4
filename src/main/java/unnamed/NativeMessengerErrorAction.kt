package unnamed

/**
 * The error callback of a messenger PDF download (PdfLoadAction's onStart): ResultHandler runs it once for a
 * LoadResult.Error, beside the progress and finish callbacks.
 */
typealias NativeMessengerErrorAction = () -> Unit
