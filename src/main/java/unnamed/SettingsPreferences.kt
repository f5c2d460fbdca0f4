package unnamed

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The app's display settings kept in [preferences]: whether the day/night mode follows the
 * system, the stored night mode and when the remote config was last updated.
 */
class SettingsPreferences(@JvmField val preferences: SharedPreferences) {
    var dayNightSupport: Boolean
        get() = preferences.getBoolean(SUPPORT_DAY_NIGHT_MODE, false)
        set(value) = preferences.edit().putBoolean(SUPPORT_DAY_NIGHT_MODE, value).apply()

    var dayNightMode: Int
        get() = preferences.getInt(DAY_NIGHT_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        set(value) = preferences.edit().putInt(DAY_NIGHT_MODE, value).apply()

    var remoteConfigLastUpdate: Long
        get() = preferences.getLong(REMOTE_CONFIG_LAST_UPDATE, 0L)
        set(value) = preferences.edit().putLong(REMOTE_CONFIG_LAST_UPDATE, value).apply()

    /** The stored night mode. */
    val mode: Int get() = dayNightMode

    /** [dayNightSupport] under the name of the app's stored toggles. */
    var checked: Boolean
        get() = dayNightSupport
        set(value) { dayNightSupport = value }

    /** [dayNightMode] under the name of the app's stored toggles: MODE_NIGHT_YES (2) or MODE_NIGHT_NO (1). */
    var expanded: Int
        get() = dayNightMode
        set(value) { dayNightMode = value }

    fun currentValue(): Int = dayNightMode

    /** Whether the night mode that the system reports is applied. */
    val isSystemDefault: Boolean get() = dayNightSupport

    /** The stored night mode, then each change of it. */
    val nightModeFlow: Flow<Int> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == DAY_NIGHT_MODE) trySend(dayNightMode)
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        send(dayNightMode)
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    private companion object {
        const val SUPPORT_DAY_NIGHT_MODE = "support_day_night_mode"
        const val DAY_NIGHT_MODE = "day_night_mode"
        const val REMOTE_CONFIG_LAST_UPDATE = "remote_config_last_update"
    }
}
