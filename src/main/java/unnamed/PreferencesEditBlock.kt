package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

class PreferencesEditBlock(private val block: suspend (Preferences) -> Preferences) {
    suspend operator fun invoke(mutablePreferences: Preferences): Preferences {
        // The block must return a MutablePreferences, otherwise the cast below throws
        // ClassCastException.
        val result = block.invoke(mutablePreferences)
        // Sets the atomic flag of the returned mutable preferences before handing them back
        (result as MutablePreferences).b.a.set(true)
        return result
    }
}
