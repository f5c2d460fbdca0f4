package unnamed

import android.os.Bundle

/** A plugin's web screen (PluginWebFragment): the plugin it shows, new arguments, pull to refresh. */
interface WebPluginScreen {
    /** The plugin id of the screen's arguments, or the default plugin's. */
    val pluginIdOrDefault: String

    /** Loads the screen again for [args] given to the screen already shown. */
    fun onNewArguments(args: Bundle?)

    /** Reloads the page shown. */
    fun onRefresh()
}
