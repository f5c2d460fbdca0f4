/*
 * Reads the home services flow from the application's home component and writes every emitted
 * value into the shared value. It throws if no application is registered or the application is not
 * a CoreHomeServicesProvider.
 */
package unnamed

import de.talrato.profis.partner.homeapi.services.CoreHomeServicesProvider

class ServicesFlowCollector(private val flow: MutableValue<FeatureArea?>) {
    suspend fun collect() {
        (requireNotNull(ApplicationHolder.getApplication()) as CoreHomeServicesProvider)
            .homeComponent
            .homeServices
            .getHomeServiceFlow()
            .collectWith { value ->
                StateValueSetter(flow).set(value)
            }
    }
}
