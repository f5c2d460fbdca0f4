package unnamed

import android.content.SharedPreferences

/** [observePreference] as a static call for the Java callers. */
object PreferenceFlows {
    @JvmStatic
    fun observe(preferences: SharedPreferences, onProfileChanged: PreferenceKey): PreferenceFlow<String> =
        preferences.observePreference(onProfileChanged)
}
