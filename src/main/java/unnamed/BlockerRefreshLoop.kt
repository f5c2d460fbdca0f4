package unnamed

import androidx.lifecycle.Lifecycle
import de.talrato.profis.partner.homeapi.services.CoreHomeServicesProvider
import de.talrato.profis.partner.plugin.portal.feature.blocker.UnifiedBlockerFragment
import kotlin.time.DurationUnit
import kotlin.time.toDuration

// Waits on the fragment's lifecycle, then refreshes every 10 seconds while the fragment is resumed.
suspend fun runBlockerRefreshLoop(fragment: UnifiedBlockerFragment) {
    fragment.lifecycle.awaitResume()
    // The first refresh comes ten seconds after the first resume, not at once.
    delayFor(10.toDuration(DurationUnit.SECONDS))
    while (true) {
        // While not resumed the refresh is skipped but the loop keeps ticking. It ends only when
        // the coroutine is cancelled.
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val application = requireNotNull(ApplicationHolder2.application)
            (application as CoreHomeServicesProvider)
                .provide()
                .blockerService
                .refresh()
        }
        delayFor(10.toDuration(DurationUnit.SECONDS))
    }
}

/** The refresh loop as the coroutine block that the blocker fragment launches ([runBlockerRefreshLoop]). */
class BlockerRefreshLoop(
    private val fragment: UnifiedBlockerFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = runBlockerRefreshLoop(fragment)
}
