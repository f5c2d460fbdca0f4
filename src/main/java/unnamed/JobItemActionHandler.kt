package unnamed

import de.talrato.profis.partner.plugin.portal.PortalPlugin
import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

/**
 * A job's action-chooser click (ActionChooserOpener). kind 0, "new chat": opens the job's page
 * (jobDetailUrl), where the chat with its customer starts; a job without that URL does nothing.
 * Other kinds do nothing.
 */
class JobItemActionHandler(
    private val item: JobItem,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind != 0) return
        val url = item.jobDetailUrl ?: return
        PortalPlugin.companion.getConfiguration().urlHandler.open(url)
    }
}
