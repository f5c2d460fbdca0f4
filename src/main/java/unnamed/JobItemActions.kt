package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

/** A tap on a job card: the tab's click callback for [jobItem] (nothing when the tab has none). */
class JobItemOnSelect(val actions: JobStateHolder, val jobItem: JobItem) : () -> Unit {
    override fun invoke() {
        actions.onClick?.invoke(jobItem)
    }
}

/** A long press on a job card: the tab's long-click callback for [jobItem] (nothing when the tab has none). */
class JobItemOnDetails(val actions: JobStateHolder, val jobItem: JobItem) : () -> Unit {
    override fun invoke() {
        actions.onLongClick?.invoke(jobItem)
    }
}
