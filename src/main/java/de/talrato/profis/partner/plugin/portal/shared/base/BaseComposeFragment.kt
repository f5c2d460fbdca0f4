/*
 * Base for portal Compose fragments. It runs the portal plugin's Dagger injection before the
 * parent's own injection and reports the plugin id as its message.
 */
package de.talrato.profis.partner.plugin.portal.shared.base

import android.content.Context
import de.talrato.profis.partner.plugin.portal.PortalPlugin
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeFragment
import unnamed.Log

abstract class BaseComposeFragment : C24ComposeFragment() {

    private val pluginId = "plugin.portal"

    /**
     * A missing plugin only logs a warning naming the class, and super still runs, so injected
     * members may stay unset.
     */
    final override fun injectDependencies(context: Context) {
        val plugin = PortalPlugin.plugin
        if (plugin == null) {
            Log.logWarning("[PortalPlugin][inject] plugin not available - dagger injection for ${this.javaClass.canonicalName} failed.")
        } else {
            plugin.dispatchingAndroidInjector.inject(this)
        }
        super.injectDependencies(context)
    }

    override val message: String get() = pluginId
}
