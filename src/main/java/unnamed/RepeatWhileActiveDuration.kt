package unnamed

import de.talrato.profis.partner.plugin.events.features.quote.PeriodicRefreshTask
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * [repeatWhileActive] with the wait given as a [Duration] (the events quote's periodic refresh
 * passes its refresh interval so): waits [delay] and then runs [block], for as long as the calling
 * coroutine is active, as the Long form in ApiErrorHelper.kt does.
 */
suspend fun repeatWhileActive(delay: Duration, block: PeriodicRefreshTask) {
    while (coroutineContext.isActive) {
        delay(delay)
        block()
    }
}
