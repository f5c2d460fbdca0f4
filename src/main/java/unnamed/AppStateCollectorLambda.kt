/*
 * Listens to the view model's refresh-service events and, for each one, refreshes the badge count
 * unless the application's core-services refresh policy reports that refreshing is disabled.
 * Because collectLatest is used, a new event cancels the block still running for the previous one.
 */
package unnamed

import de.talrato.profis.partner.core.services.CoreServicesProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class AppStateCollectorLambda(private val viewModel: BadgeCountViewModel, ) : suspend (CoroutineScope) -> Unit {

    /** The launcher's form, with the (unused) completion of the compiled suspend lambda. */
    constructor(viewModel: BadgeCountViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshService.events.collectLatest { _ ->
            val application = requireNotNull(ApplicationHolder2.appHolder)
            // The held application must be a CoreServicesProvider, or this cast throws
            // ClassCastException. A null holder already fails at requireNotNull with
            // IllegalArgumentException.
            if ((application as CoreServicesProvider).coreServices.refreshPolicy.isDisabled()) {
                return@collectLatest
            }
            viewModel.refreshBadgeCount()
        }
    }
}
