/*
 * Suspending action that scrolls the host's pager to one page before currentIndex().
 */
package unnamed

class PagerSuspendAction(
    val host: ListItemState,
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        host.scrollToPage(host.currentIndex() - 1)
    }
}
