/*
 * Fetches the inbox banner through the orchestrator's service and maps each remote to a UI model.
 * A missing banner or any failure yields null, while cancellation is rethrown so the coroutine
 * still stops.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import unnamed.MoverServices as ViewModelImpl
import unnamed.MoverServices.Companion.getService

internal class MapItemsSuspend(val orchestrator: ViewModelImpl) : suspend (CoroutineScope) -> List<InboxBanner?>? {

    override suspend operator fun invoke(scope: CoroutineScope): List<InboxBanner?>? {
        return try {
            getService(orchestrator).fetchBanner()?.inboxBannerRemotes?.map { it.toProposalUiModel() }
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (error: Throwable) {
            null
        }
    }
}
