package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow

/** An entry of the jobs list as the jobs view model's list state holds it: the job itself. */
typealias JobsUiItem2 = JobItem

/** The jobs view model's list state ([JobsViewModel.uiState]): the items it shows. */
class JobsUiState {
    val itemsHolder: JobsItemsHolder = JobsItemsHolder()
}

/** The jobs list's items; JobsItemsFlowCollector writes each list the items flow gives into [items]. */
class JobsItemsHolder {
    val items: MutableState<List<JobsUiItem2>> = mutableStateOf(emptyList())
}

/** The flow of the jobs list's items ([JobsViewModel.collectUiItems] collects the current one); empty until set. */
class JobsItemsFlowHolder {
    val itemsFlow: MutableStateFlow<Flow<List<JobsUiItem2>>> = MutableStateFlow(emptyFlow())
}
