/*
 * Base for this plugin's compose dialog fragments. The final onAttach injects the fragment through
 * EventsPlugin's dispatchingAndroidInjector before super.onAttach runs, and message always returns
 * "plugin.events". If EventsPlugin.eventsPlugin is null, injection is skipped, a line is logged
 * only when logging is enabled, and attach still goes on.
 */
package de.talrato.profis.partner.plugin.events.common.base

import android.content.Context
import de.talrato.profis.partner.plugin.events.EventsPlugin
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeDialogFragment
import unnamed.FeatureFlags
import unnamed.TagLogger

abstract class BaseDialogFragment : C24ComposeDialogFragment() {
    private val pluginName = "plugin.events"
    final override val message: String
        get() = pluginName

    final override fun onAttach(context: Context) {
        val eventsPlugin = EventsPlugin.eventsPlugin
        if (eventsPlugin == null) {
            val logMessage = "EventsPlugin[inject] eventsPlugin not available - dagger injection for ${this::class.java.canonicalName} failed"
            if (FeatureFlags.isLoggingEnabled) {
                TagLogger.log("[Events] ", logMessage)
            }
        } else {
            eventsPlugin.dispatchingAndroidInjector.inject(this)
        }
        super.onAttach(context)
    }
}
