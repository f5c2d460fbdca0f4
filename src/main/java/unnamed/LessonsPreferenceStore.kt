/*
 * Persists plugin settings in one named SharedPreferences file. Each property delegates to
 * preference with a default, a PrefKeys name and a lambda that fetches the file again on each
 * access; lastVersionCode and saveEnvironmentKey reach the same stored values under other names,
 * and setGermanLevelValue writes a key chosen by the caller directly.
 */
package unnamed

import android.content.SharedPreferences

class LessonsPreferenceStore(private val pluginServiceProvider: AppServices) {
    /**
     * Looked up again on every read; the !! throws NullPointerException if the service returns no
     * preferences.
     */
    val preferences: SharedPreferences get() = pluginServiceProvider.preferencesService.getSharedPreferences(PREFERENCES)!!

    var environment: String by preference(
        default = "",
        keyName = PrefKeys.ENVIRONMENT,
        accessor = { preferences },
        allowCodeStorage = true,
    )

    var lastAppStartupVersion: Int by preference(
        default = 0,
        keyName = PrefKeys.LAST_APP_STARTUP_VERSION,
        accessor = { preferences },
        allowCodeStorage = false,
    )

    private var shouldShowMarkAsHiredHint: Boolean by preference(
        default = true,
        keyName = PrefKeys.SHOULD_SHOW_MARK_AS_HIRED_HINT,
        accessor = { preferences },
        allowCodeStorage = true,
    )

    private var hasSeenJobsWebInfoScreen: Boolean by preference(
        default = false,
        keyName = PrefKeys.HAS_SEEN_JOBS_WEB_INFO_SCREEN,
        accessor = { preferences },
        allowCodeStorage = true,
    )

    var currentProfile: String by preference(
        default = "",
        keyName = PrefKeys.CURRENT_PROFILE,
        accessor = { preferences },
        allowCodeStorage = true,
    )

    /** [lastAppStartupVersion] under the name the events plugin's start reads and writes it by. */
    var lastVersionCode: Int
        get() = lastAppStartupVersion
        set(value) {
            lastAppStartupVersion = value
        }

    /** Stores [key] as the selected [environment] (the plugins' environment sync). */
    @JvmName("storeEnvironment")
    fun setEnvironment(key: String) {
        // The JvmName is needed because the environment property already compiles to a JVM setter
        // setEnvironment(String), which would clash with this function's signature.
        environment = key
    }

    /** [setEnvironment] under the name the events plugin calls it by. */
    fun saveEnvironmentKey(key: String) = setEnvironment(key)

    /** Stores the selected German level under [key] (the profile's save step). */
    fun setGermanLevelValue(key: String, value: String) {
        // apply() updates the in-memory values at once and writes to disk asynchronously, without
        // reporting a failure to the caller.
        preferences.edit().putString(key, value).apply()
    }

    /**
     * These strings are the stored key names, so changing one loses any value saved under the old
     * name.
     */
    private object PrefKeys {
        const val SHOULD_SHOW_MARK_AS_HIRED_HINT = "should_show_mark_as_hired_hint"
        const val HAS_SEEN_JOBS_WEB_INFO_SCREEN = "has_seen_jobs_web_info_screen"
        const val ENVIRONMENT = "environment"
        const val CURRENT_PROFILE = "current_profile"
        const val LAST_APP_STARTUP_VERSION = "last_app_startup_version"
    }

    companion object {
        private const val PREFERENCES = "lessons_shared_preferences"
    }
}
