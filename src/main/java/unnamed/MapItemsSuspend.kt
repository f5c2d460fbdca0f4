package unnamed

import java.util.concurrent.CancellationException

class MapItemsSuspend(val orchestrator: ViewModelImpl) : suspend (id0) -> List<AppBottomsheet.ProposalData?>? {

    override suspend operator fun invoke(scope: id0): List<AppBottomsheet.ProposalData?>? {
        return try {
            getService(orchestrator).fetchBanner()?.inboxBannerRemotes?.map { it.toProposalUiModel() }
        } catch (cancellationException: CancellationException) {
            throw cancellationException
        } catch (error: Throwable) {
            null
        }
    }
}
