package unnamed

import de.talrato.profis.partner.plugin.events.features.quote.QuoteFragment

/**
 * The events quote screen's "to the jobs" callback (QuoteFragment's attachments section): opens the
 * jobs page of the current environment through [QuoteFragment.openJobsPage]. [kind] is the compiled
 * lambda's id (1 is the only one used).
 */
class OpenJobsCallback(
    private val kind: Int,
    private val fragment: QuoteFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.openJobsPage()
    }
}
