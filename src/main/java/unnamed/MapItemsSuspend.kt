package unnamed

import java.util.concurrent.CancellationException
import unnamed.MoverServices as ViewModelImpl
import unnamed.MoverServices.Companion.getService

internal class MapItemsSuspend(val orchestrator: ViewModelImpl) : suspend (id0) -> List<InboxBanner?>? {

    override suspend operator fun invoke(scope: id0): List<InboxBanner?>? {
        return try {
            getService(orchestrator).fetchBanner()?.inboxBannerRemotes?.map { it.toProposalUiModel() }
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (error: Throwable) {
            null
        }
    }
}
