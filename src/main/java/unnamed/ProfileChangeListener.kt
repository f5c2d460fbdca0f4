package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.channels.SendChannel

/**
 * Sends the active profile's product code (empty when unset) each time it changes in
 * [preferences], after running [onProfileChanged]; other keys are ignored.
 */
class ProfileChangeListener(
    private val onProfileChanged: PreferenceKey,
    private val channel: SendChannel<String>,
    private val preferences: SharedPreferences,
) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key != "ACTIVE_PROFILE_PRODUCT_CODE") return
        onProfileChanged()
        channel.trySend(preferences.getString(key, "") ?: "")
    }
}
