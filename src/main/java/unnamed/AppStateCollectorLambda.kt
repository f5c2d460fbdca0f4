package unnamed

import de.talrato.profis.partner.core.services.CoreServicesProvider

class AppStateCollectorLambda(private val viewModel: BadgeCountViewModel, ) {
    suspend operator fun invoke() {
        viewModel.refreshService.events.collectLatest { _ ->
            val application = requireNotNull(ApplicationHolder2.appHolder)
            // While the refresh policy is disabled, this event is skipped. Later events check it
            // again.
            if ((application as CoreServicesProvider).coreServices.refreshPolicy.isDisabled()) {
                return@collectLatest
            }
            viewModel.refreshBadgeCount()
        }
    }
}
