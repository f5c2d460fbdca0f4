/*
 * Builds a flow that pairs the product list with the badge counts and wraps each pair in a Value,
 * with the upstream work running on the IO dispatcher.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class ProviderFlowFactory(
    private val source: BadgeCountViewModel
) : Function0<Any?> {

    override fun invoke(): Any? {
        val flow = source.badgeCountDao.observeBadgeCounts()
        // Throws IllegalArgumentException if the application is not yet set, and the cast below
        // requires it to implement CoreServicesProvider.
        val application = requireNotNull(ApplicationInitQueue.application)

        return combine(
            flow,
            (application as CoreServicesProvider)
                .coreServices()
                .productRepository.productFlow()
        ) { badgeCount, allProductsWithBadges ->
            allProductsWithBadges to badgeCount
        }
            .map { (allProductsWithBadges, badgeCount) ->
                Value(allProductsWithBadges, badgeCount)
            }
            .flowOn(Dispatchers.IO)
    }
}
