/*
 * Applies each night-mode value emitted by the settings flow, logging it at info level first.
 */
package unnamed

import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode
import kotlinx.coroutines.flow.FlowCollector

class NightModeCollector(private val settings: SettingsPreferences) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Known modes are logged by name, and any other value is logged as its number.
        val message = "day-night-mode: ${
            when (value) {
                MODE_NIGHT_YES -> "MODE_NIGHT_YES"
                MODE_NIGHT_NO -> "MODE_NIGHT_NO"
                else -> value
            }
        }"
        if (LogLevel.INFO.isEnabled()) {
            AppLog.info(message)
        }
        // When settings.isSystemDefault is false, every emission forces MODE_NIGHT_NO; otherwise
        // the emitted value is applied as is.
        setDefaultNightMode(if (settings.isSystemDefault) value else MODE_NIGHT_NO)
    }
}
