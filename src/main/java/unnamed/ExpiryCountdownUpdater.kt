/*
 * Refreshes a job's remaining-time text each minute from its expiry instant, for as long as that
 * text has content.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem
import kotlin.time.Duration.Companion.minutes

// ─── Expiry countdown updater ─────────────────────────────────────────────────

class ExpiryCountdownUpdater(
    private val jobItem: JobItem,
    private val remainingText: MutableState<String?>
) {
    suspend fun start() {
        while (StringChecks.hasText(remainingText.value)) {
            delay(1.minutes)
            remainingText.value = formatRemaining()
        }
    }

    /**
     * Null when the job has no expiry or it fails to parse, which ends start's loop.
     */
    private fun formatRemaining(): String? {
        val expiryInstant = jobItem.expiryInstant
            ?.let { DateTimeUtils.parseInstantOrNull(it) }
        return expiryInstant?.formatRelativeTime()
    }
}
