package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

data class JobsStateHolder(
    val scope: CoroutineScope = MainScope(),
    val quotationsState: JobStateHolder,
    val selectionsState: JobStateHolder,
    val negotiationsState: JobStateHolder,
    val fulfillmentsState: JobStateHolder,
    val rejectionsState: JobStateHolder,
    val archivedState: JobStateHolder,
    val welcomeBannerState: WelcomeBannerStateHolder,
    val isLoading: MutableState<Boolean> = mutableStateOf(false),
    val scrollTo: MutableSharedFlow<Int> = MutableSharedFlow(),
    val onBackPress: MutableSharedFlow<Unit> = MutableSharedFlow()
) {

    /**
     * Launched on scope so callers need not suspend; with no collector at that moment, the event
     * is dropped.
     */
    fun emitBackPress() {
        scope.launch { onBackPress.emit(Unit) }
    }

    fun selectQuotationsTab() {
        getStateFor(JobStatus.QUOTATION)
        scrollToIndex(0)
    }

    /**
     * An index emitted while nothing collects scrollTo is lost, since the flow has no replay.
     */
    fun scrollToIndex(index: Int) {
        scope.launch { scrollTo.emit(index) }
    }

    /**
     * JobsFragment's requested tab (a JobStatus index), as [scrollToIndex] shows it; the fragment asks as its view
     * starts, before the jobs screen collects [scrollTo], so the index waits for the screen.
     */
    fun setPage(page: Int) {
        scope.launch { scrollTo.subscriptionCount.first { it > 0 }; scrollTo.emit(page) }
    }

    /** [scrollTo], the tab indexes to show, under the name the jobs screen collects them by. */
    val selectedPage: MutableSharedFlow<Int> get() = scrollTo

    /** [onBackPress], the back presses handed to the screen, under the name the jobs screen collects them by. */
    val closeEvents: MutableSharedFlow<Unit> get() = onBackPress

    /** [isLoading] under the name the jobs screen's tab row reads. */
    val isRefreshing: MutableState<Boolean> get() = isLoading

    /**
     * The pager shows [status]'s page (the starting page too): that tab asks for its first page, and the
     * quotations tab also refreshes the welcome banner, as the compiled page-change collector
     * (ExecuteStepsSuspendLambda) does.
     */
    fun onPageChanged(status: JobStatus) {
        getStateFor(status).requestLoad(InboxUpdate.ClearAction())
        if (status == JobStatus.QUOTATION) {
            welcomeBannerState.refresh?.let { refresh -> scope.launch { refresh() } }
        }
    }

    /** A tab tapped in the jobs screen's tab row; the pager then scrolls to it, and its page change loads it. */
    fun onTabSelected(status: JobStatus) = Unit

    /** Every tab asks for its first page again, from the start. */
    fun reload() {
        JobStatus.entries.forEach { status -> getStateFor(status).requestLoad(InboxUpdate.ClearAction()) }
    }

    /**
     * Exhaustive when without else, so adding a JobStatus value requires a new branch here.
     */
    fun getStateFor(status: JobStatus): JobStateHolder = when (status) {
        JobStatus.QUOTATION -> quotationsState
        JobStatus.SELECTION -> selectionsState
        JobStatus.NEGOTIATION -> negotiationsState
        JobStatus.FULFILLMENT -> fulfillmentsState
        JobStatus.REJECTION -> rejectionsState
        JobStatus.ARCHIVED -> archivedState
    }
}
