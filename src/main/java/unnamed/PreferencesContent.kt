package unnamed

import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.Preferences

/**
 * Shows the preferences content as plain text only.
 */
@Composable
public fun PreferencesContent(content: Preferences) {
    TextComposable(content.text)
}
