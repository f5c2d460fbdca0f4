/*
 * Suspending block that calls applyFilters(true) on the given view model.
 */
package unnamed

internal class ToggleSuspendBlock(
    private val updater: ChatListViewModel
) {

    suspend fun invoke() {
        updater.applyFilters(true)
    }

}
