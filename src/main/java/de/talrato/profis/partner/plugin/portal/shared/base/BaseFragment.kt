/*
 * Base for portal view-binding fragments, generic over the binding type T. Like
 * BaseComposeFragment, it injects through the plugin's dispatching injector, but here message is
 * final.
 */
package de.talrato.profis.partner.plugin.portal.shared.base

import android.content.Context
import de.talrato.profis.partner.plugin.portal.PortalPlugin
import de.talrato.profis.partner.pluginapi.base.viewbinding.C24ViewBindingFragment
import unnamed.Log
import unnamed.ViewBindingType

abstract class BaseFragment<T : ViewBindingType> : C24ViewBindingFragment<T>() {

    private val pluginId = "plugin.portal"

    /**
     * Plugin injection runs first and super.injectDependencies runs in both cases. With no plugin
     * loaded, a warning is logged instead of an exception being thrown.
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

    final override val message: String get() = pluginId
}
