/*
 * Holds the AppServices instance passed in as pluginServiceProvider.
 */
package unnamed

class PluginServiceHolder(
    val pluginServiceProvider: AppServices,
)
