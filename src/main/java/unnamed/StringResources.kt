package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/**
 * Helper to load strings from application resources based on id.
 */
object StringResources {
    /**
     * Must run inside composition because it reads composition locals; the text follows the
     * context's current resources.
     */
    @Composable
    fun stringResource(id: Int): String {
        // read so that the string is loaded again when the configuration changes
        LocalConfiguration.current
        val context = LocalContext.current
        return context.resources.getString(id)
    }
}
