package unnamed

import kotlinx.coroutines.CoroutineScope

/** The gallery pager's back arrow (RetryLaunchLambda): true while there is a previous page to move to. */
fun AddVideoViewModel.hasStoredVideoId(): Boolean = canScrollBackward

/**
 * Moves the gallery pager back to its previous page, the back twin of [addVideo] (RetryLaunchLambda launches it
 * under the name DrainStackJob; the left-out DrainStackJob is another class).
 */
class PagerBackScrollJob(
    private val pager: AddVideoViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pager.animateScrollToPage(pager.currentPage - 1)
}
