/*
 * Holds a loader and page index for a later AddVideoViewModel.loadPage call.
 */
package unnamed

class DelayedCall(
    private val loader: ListItemState,
    private val pageIndex: Int
) {
    suspend fun invoke() {
         AddVideoViewModel.loadPage(loader, pageIndex)
    }
}
