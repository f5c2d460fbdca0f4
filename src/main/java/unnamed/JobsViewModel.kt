package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.talrato.profis.partner.plugin.portal.PortalPlugin
import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem
import kotlinx.coroutines.launch
import unnamed.AppLog.logVerbose
import unnamed.MatrixJobMapper.Companion.toJobItem

/**
 * The jobs screen's view model: the six job tabs and the welcome banner ([tabState]) over the
 * portal's [JobsRepository].
 */
class JobsViewModel(internal val jobsRepository: JobsRepository) : ViewModel() {

    /** [jobsRepository] under the name the job extensions read it by (UnarchiveJobCoroutine). */
    internal val repository: JobsRepository get() = jobsRepository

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

    private val jobsUiState = JobsUiState()

    /** The jobs list's state (its items, as [collectUiItems] fills them). */
    fun uiState(): JobsUiState = jobsUiState

    /** The flow of the jobs list's items that [collectUiItems] collects. */
    val flowHolder: JobsItemsFlowHolder = JobsItemsFlowHolder()

    private fun jobTab(status: JobStatus): JobStateHolder = JobStateHolder(
        status = status,
        onClick = ::onJobClicked,
        onLongClick = ActionChooserOpener(this),
        onToggleFavor = ::onJobToggled,
        onToggleArchive = ::toggleArchiving,
        load = ::load,
    )

    /** A tab's load request: the tab shows as refreshing until the request has been handled. */
    fun load(loadParams: LoadParams, state: JobStateHolder) {
        state.isRefreshing.value = true
        logVerbose("load ${state.status} $loadParams")
        // A first page (ClearAction) is requested for the tab's status as ArchiveDocumentCoroutine asks for it, for the
        // active product, and its jobs are shown in the tab; other loads (paging) are not requested.
        val first = loadParams as? InboxUpdate.ClearAction ?: return run { state.isRefreshing.value = false }
        viewModelScope.launch {
            runCatching {
                val product = PortalPlugin.instance().pluginServiceProvider.areaProvider.currentArea()?.toLowerCaseName() ?: ""
                val response = DocumentApiHelper.postDocument(JobsRepository.stateHandler(jobsRepository), product,
                    archived = state.status === JobStatus.ARCHIVED, status = state.status.apiValue, entryIndex = first.index)
                response.jobs.orEmpty().mapNotNull { job -> runCatching { job?.toDomainModel()?.toJobItem() }.getOrNull() }
            }.onSuccess { state.items.value = it }.onFailure { logVerbose("load ${state.status} failed: $it") }
            state.isRefreshing.value = false
        }
    }

    /** [load] under the name the tabs' update forwarders call it by. */
    fun onInboxUpdate(update: InboxUpdate, state: JobStateHolder) = load(update, state)

    /** A job's menu (its long click): the action chooser for the job. */
    fun onJobMenuClicked(item: de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem) {
        ActionChooserOpener(this).invoke(item)
    }

    /** A job's click: opens the job's page (jobDetailUrl) through the portal's URL handler; a job without one does nothing. */
    fun onJobClicked(item: JobItem) {
        val url = item.jobDetailUrl ?: return
        PortalPlugin.companion.getConfiguration().urlHandler.open(url)
    }

    /** [onJobClicked] under the names the tabs' item click forwarders call it by. */
    fun onJobItemClicked(item: JobItem) = onJobClicked(item)

    fun onJobItemClick(item: JobItem) = onJobClicked(item)

    /** A job's action button: the action chooser, as its long click opens it. */
    fun onJobActionClicked(item: JobItem) = onJobMenuClicked(item)

    /**
     * A job's favour toggle: favours a job that is not favoured and unfavours one that is (the inbox
     * API's favor/unfavor calls), then the tabs load again. A failed call changes nothing and is logged.
     */
    fun onJobToggled(item: JobItem) {
        viewModelScope.launch {
            val inboxApi = PortalPlugin.instance().chatsRepository.inboxApi
            val request = UpdateRequest(item.enquiryId, item.productCode)
            val response = runCatching {
                if (item.favored) inboxApi.unfavorJob(request) else inboxApi.favorJob(request)
            }
            if (response.getOrNull()?.isSuccessful == true) {
                tabState.reload()
            } else {
                logVerbose("toggle favour of ${item.enquiryId} failed: ${response.exceptionOrNull()}")
            }
        }
    }

    /**
     * A job's archive toggle (the tabs' toggleArchiving): unarchives an archived job ([launchUnarchive]), else archives it
     * (the inbox API's archive call), then the tabs load again; a failed call changes nothing and is logged.
     */
    fun toggleArchiving(item: JobItem) {
        if (item.archived) return launchUnarchive(item, false)
        viewModelScope.launch {
            val result = runCatching { PortalPlugin.instance().chatsRepository.archiveChat(item.enquiryId, item.productCode) }
            if (result.isSuccess) tabState.reload() else logVerbose("archive of ${item.enquiryId} failed: ${result.exceptionOrNull()}")
        }
    }

    /**
     * Unarchives a job (the inbox API's unarchive call, as the chats' unarchive flow makes it), then
     * the tabs load again; a failed call changes nothing and is logged. As in that flow, no success
     * message is shown, whatever [showSuccess] says.
     */
    fun launchUnarchive(item: JobItem, @Suppress("UNUSED_PARAMETER") showSuccess: Boolean) {
        viewModelScope.launch {
            val result = runCatching {
                PortalPlugin.instance().chatsRepository.unarchiveChat(item.enquiryId, item.productCode)
            }
            if (result.isSuccess) {
                tabState.reload()
            } else {
                logVerbose("unarchive of ${item.enquiryId} failed: ${result.exceptionOrNull()}")
            }
        }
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
