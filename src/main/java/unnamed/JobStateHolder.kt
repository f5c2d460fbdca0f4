package unnamed

import androidx.compose.foundation.lazy.LazyListState
import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem
import unnamed.AppLog.logVerbose

/**
 * Generated equality covers only constructor properties, including the callbacks, so
 * pagingCallback is ignored.
 */
data class JobStateHolder(
    val items: MutableValue<List<JobItem>> = mutableValueOf(emptyList()),
    override val status: JobStatus,
    val isRefreshing: MutableValue<Boolean> = mutableValueOf(false),
    val unread: MutableValue<String> = mutableValueOf(""),
    var lazyListState: LazyListState? = null,
    var currentVisibleIndex: Int = 0,
    var firstVisibleItemScrollOffset: Int = 0,
    val onClick: ((JobItem) -> Unit)?,
    val onLongClick: ((JobItem) -> Unit)?,
    // A field, as JobClickAction.java reads it.
    @JvmField
    val onToggleFavor: ((JobItem) -> Unit)?,
    val onToggleArchive: ((JobItem) -> Unit)?,
    val load: (loadParams: LoadParams, state: JobStateHolder) -> Unit,
) : JobTabState {
    /**
     * This receives the holder during construction, after every constructor property is set.
     */
    val pagingCallback = PagingCallback(this)

    /** The tab's label text ([unread]), as the jobs tab row's label lambda (PredicateFunction2) reads the quotations tab's. */
    val labelState: MutableValue<String> get() = unread

    fun requestLoad(loadParams: LoadParams) {
        logVerbose("load $loadParams")
        // Passes this holder along with the params to the supplied load function.
        load(loadParams, this)
    }
}
