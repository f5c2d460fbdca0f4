package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/**
 * The debug menu's plugin list (PluginStateLoader resets it; flattened there under
 * InboxService): the plugins last loaded and the list shown from them.
 */
class DebugPluginsViewModel(val contextProvider: ContextHolder) : ViewModel() {
    val pluginStore = PluginStore()
    val plugins: MutableState<List<PluginItem>> = mutableStateOf(emptyList())

    /** The shown list: the stored plugins in their order. */
    fun buildPluginList(): List<PluginItem> = pluginStore.items.toList()

    /** The context the plugin switches' preferences are opened with. */
    class ContextHolder(val context: Context)

    /** The plugins last loaded. */
    class PluginStore {
        val items = mutableListOf<PluginItem>()

        fun replaceAll(plugins: List<PluginItem>) {
            items.clear()
            items.addAll(plugins)
        }
    }
}
