/*
 * Turns SharedPreferences changes into values on a channel. invoke registers a
 * ProfileChangeListener, runs the onProfileChanged callback, and sends the stored
 * ACTIVE_PROFILE_PRODUCT_CODE if that key exists. It then suspends until the channel closes, at
 * which point it removes the listener.
 */
package unnamed

import android.content.SharedPreferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.awaitClose

class PreferencesObserver(
    private val preferences: SharedPreferences,
    private val onProfileChanged: PreferenceKey
) {

    /** The flow builder's form, with the (unused) completion of the compiled suspend lambda. */
    constructor(preferences: SharedPreferences, onProfileChanged: PreferenceKey, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(preferences, onProfileChanged)

    suspend operator fun invoke(channel: Channel<String>) {
        val listener = ProfileChangeListener(
            onProfileChanged,
            channel,
            preferences
        )

        preferences.registerOnSharedPreferenceChangeListener(listener)

        onProfileChanged()

        // When the key is present, the callback runs a second time and the stored value is sent,
        // with an empty string in place of null.
        if (preferences.contains("ACTIVE_PROFILE_PRODUCT_CODE")) {
            onProfileChanged()
            val product = preferences.getString("ACTIVE_PROFILE_PRODUCT_CODE", "") ?: ""
            channel.send(product)
        }

        // awaitClose keeps the coroutine suspended until the channel is closed or cancelled.
        // Unregistering inside it ties the listener's lifetime to the channel's.
        channel.awaitClose {
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}
