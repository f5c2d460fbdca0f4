/*
 * Fetches the test environment named "events" with argument 1, using the API that the owner's
 * createNativeApi returns on each call.
 */
package unnamed

import de.talrato.profis.partner.plugin.events.common.remoteconfig.network.model.environment.TestEnvironmentRemote as IapTestEnvironment

class EventsLoader(
    val owner: EnvironmentManager2,
) {
    suspend operator fun invoke(): IapTestEnvironment {
        return owner.createNativeApi().fetchTestEnvironment("events", 1)
    }
}
