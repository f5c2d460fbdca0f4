/*
 * Keeps a hash of the portal's service provider in PortalSharedPreferencesRepository in step with
 * two streams launched in the given scope. Each non-empty provider emission stores the hash of its
 * lowercased name. An empty or missing provider, or a LOGGED_OUT auth state, stores 0 instead.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.PortalPlugin
import kotlinx.coroutines.coroutineScope

class PortalStartupSync {

    suspend operator fun invoke(coroutineScope: CoroutineScopeOwner) {
        launchCollect(PortalPlugin.component.serviceProvider.flow().wrap {
            logVerboseTagged(
                "[Portal_SharedPreferencesRepository]",
                "ServiceProvider Flow collected: $it"
            )
            it?.serviceProvider?.takeIf(String::isNotEmpty)?.let { serviceProvider ->
                PortalSharedPreferencesRepository.instance.saveHash(
                    serviceProvider.lowercase(DEFAULT_LOCALE).hashCode()
                )
            } ?: PortalSharedPreferencesRepository.instance.saveHash(0)
        }, coroutineScope)

        launchCollect(PortalPlugin.component.auth.observe().wrap { state ->
            logDebug("[Portal_SharedPreferencesRepository] Authentication state observer triggered with state: $state")

            if (state == AuthState.LOGGED_OUT) {
                PortalSharedPreferencesRepository.instance.saveHash(0)
            }
        }, coroutineScope)
    }

    companion object {
        /** Runs the sync's collectors in a scope of the caller's; returns when they end. */
        suspend fun run() = coroutineScope { PortalStartupSync()(this) }
    }
}
