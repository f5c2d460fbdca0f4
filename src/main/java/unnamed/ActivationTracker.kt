/*
 * Reports an account's activation unless its stored activation date is today. fetchToken runs
 * activate, which reads that date from the core services' shared preferences. It then calls
 * repository.fetch with the app's version name, unless tracking is disabled, and stores the
 * current instant. The gate is held from the date check to the write, and fetchToken always
 * returns null.
 */
package unnamed

import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.concurrent.CancellationException
import de.talrato.profis.partner.core.services.CoreServicesProvider

class ActivationTracker(private val repository: ServiceFetchKt): TokenSource {
    private val gate = OwnerFactory.create()

    /** Records the plugin's activation; no token comes back. */
    override suspend fun fetchToken(clientId: String): String? {
        activate(clientId)
        return null
    }

    private suspend fun activate(accountId: String) {
        gate.lock()
        // Released in finally, so early returns and thrown cancellation also free the gate.
        try {
            val app = AppVersionProvider.getBuildInfo() ?: return
            val appVersionCode = AppVersionProvider.versionName(app) ?: return

            val lastActivationDate = getPreferences()?.let {
                it.getString(accountId + "_last_activation_date", "")?.parseInstantOrNull()
            }

            if (lastActivationDate != null && lastActivationDate.isToday()) {
                return
            }

            try {
                if (CoreLoggingConfig.isCoreLoggingEnabled())
                    logInfo("[AppData][Tracking] repository.activate pluginId=${accountId} versionName=$appVersionCode at ${nowInstant()}")
                val coreServicesProvider = requireNotNull(ApplicationHolder2.application) as CoreServicesProvider
                val flags = coreServicesProvider.services.flags
                // Even with tracking disabled the date is recorded, so later calls that day stop
                // at the check above.
                if (!flags.isTrackingDisabled) {
                    repository.fetch(accountId, appVersionCode)
                }
                recordActivation(accountId)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
            }
        } finally {
            gate.unlock()
        }
    }

    /**
     * Record for today
     */
    private fun recordActivation(accountId: String) {
        getPreferences()?.edit(commit = true) {
            putString(accountId + "_last_activation_date", nowInstant().toString())
        }
    }

    private fun getPreferences(): SharedPreferences? {
        val coreServicesProvider = requireNotNull(ApplicationHolder2.application) as CoreServicesProvider
        return coreServicesProvider.services.preferencesProvider.sharedPreferences
    }
}
