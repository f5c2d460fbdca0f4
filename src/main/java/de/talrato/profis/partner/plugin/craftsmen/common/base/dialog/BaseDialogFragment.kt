/*
 * Base for the plugin's dialog fragments. It fixes the message value and, on attach, injects
 * dependencies through CraftsmenPlugin's dispatchingAndroidInjector before the framework's attach
 * runs.
 */
package de.talrato.profis.partner.plugin.craftsmen.common.base.dialog

import android.content.Context
import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeDialogFragment
import unnamed.BuildFlags
import unnamed.logDebug

internal abstract class BaseDialogFragment : C24ComposeDialogFragment() {

    final override val message: String = "plugin.craftsmen"

    final override fun onAttach(context: Context) {
        CraftsmenPlugin.getOrNull()?.let { craftsmenPlugin ->
            craftsmenPlugin.dispatchingAndroidInjector.inject(this@BaseDialogFragment)
        } ?: run {
            val message = "[CraftsmenPlugin][inject] plugin not available - dagger injection for " +
                "${this@BaseDialogFragment.javaClass.canonicalName} failed."
            if (BuildFlags.DEBUG) {
                logDebug("[craftsmen]", message)
            }
        }
        super.onAttach(context)
    }
}
