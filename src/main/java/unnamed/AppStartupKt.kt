/*
 * Sets up app-wide startup behaviour. It installs a crash handler that wraps the previous default
 * handler. It applies the stored night mode once and then keeps it updated by collecting the
 * settings flow in the application scope.
 */
package unnamed

import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode
import kotlinx.coroutines.launch
import de.talrato.profis.partner.core.services.CoreServicesProvider

fun installCrashHandler() {
    val defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler(DeadSystemExceptionHandler(defaultExceptionHandler))
}

fun PartnerApplication.observeNightMode() {
    // requireNotNull throws if ApplicationHolder.application is not yet assigned, so this must run
    // after it is set.
    val application = requireNotNull(ApplicationHolder.application)
    val settings = (application as CoreServicesProvider).coreServices.sharedPreferencesRepository.appStartupTracker

    // Only a stored MODE_NIGHT_YES is applied directly; any other stored value starts the app in
    // MODE_NIGHT_NO until the flow emits.
    if (settings.mode == MODE_NIGHT_YES) {
        setDefaultNightMode(settings.mode)
    } else {
        setDefaultNightMode(MODE_NIGHT_NO)
    }
    coreServices.applicationScope.launch {
        settings.nightModeFlow.collect(NightModeCollector(settings))
    }
}
