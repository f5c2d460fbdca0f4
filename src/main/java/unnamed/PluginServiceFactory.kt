/*
 * Each call to get wraps the holder's instance, cast to PluginServiceProvider, in a new
 * PluginServiceHolder.
 */
package unnamed

class PluginServiceFactory(module: PluginModule, val holder: ApplicationHolder) : InstanceFactory<Any> {

    override fun get(): Any {
        val pluginServiceProvider = holder.instance as PluginServiceProvider
        return PluginServiceHolder(pluginServiceProvider)
    }
}
