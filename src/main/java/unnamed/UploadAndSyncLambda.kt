/*
 * Suspending action that sends Unit to the uploader's filtersUpdated, then calls submit with the
 * stored scope once send returns.
 */
package unnamed

class UploadAndSyncLambda(
    private val uploader: FilterHeaderState,
    private val quoteSubmitter: BottomSheetScope,
) {
    suspend operator fun invoke() {
        uploader.filtersUpdated.send(Unit)
        submit(quoteSubmitter)
    }
}
