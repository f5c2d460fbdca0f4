package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import unnamed.AppLog.logVerbose

/**
 * The jobs screen's view model: the six job tabs and the welcome banner ([tabState]) over the
 * portal's [JobsRepository].
 */
class JobsViewModel(private val jobsRepository: JobsRepository) : ViewModel() {

    val tabState: JobsStateHolder = JobsStateHolder(
        scope = viewModelScope,
        quotationsState = jobTab(JobStatus.QUOTATION),
        selectionsState = jobTab(JobStatus.SELECTION),
        negotiationsState = jobTab(JobStatus.NEGOTIATION),
        fulfillmentsState = jobTab(JobStatus.FULFILLMENT),
        rejectionsState = jobTab(JobStatus.REJECTION),
        archivedState = jobTab(JobStatus.ARCHIVED),
        welcomeBannerState = WelcomeBannerStateHolder(),
    )

    /** The jobs repository. */
    fun repository(): JobsRepository = jobsRepository

    private fun jobTab(status: JobStatus): JobStateHolder = JobStateHolder(
        status = status,
        onClick = null,
        onLongClick = ActionChooserOpener(this),
        onToggleFavor = null,
        onToggleArchive = null,
        load = ::load,
    )

    /** A tab's load request: the tab shows as refreshing until the request has been handled. */
    fun load(loadParams: LoadParams, state: JobStateHolder) {
        state.isRefreshing.value = true
        logVerbose("load ${state.status} $loadParams")
        state.isRefreshing.value = false
    }

    /** [load] under the name the tabs' update forwarders call it by. */
    fun onInboxUpdate(update: InboxUpdate, state: JobStateHolder) = load(update, state)

    /** A job's menu (its long click): the action chooser for the job. */
    fun onJobMenuClicked(item: de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem) {
        ActionChooserOpener(this).invoke(item)
    }

    /** Loads the jobs: every tab asks for its first page, from the start. */
    suspend fun loadJobs() {
        tabState.isLoading.value = true
        try {
            JobStatus.entries.forEach { status ->
                tabState.getStateFor(status).requestLoad(InboxUpdate.ClearAction())
            }
        } finally {
            tabState.isLoading.value = false
        }
    }
}
