/*
 * Base for this plugin's compose fragments. It injects itself in a final onAttach, which
 * subclasses cannot reorder, and it reports "plugin.events" as its message. When
 * EventsPlugin.eventsPlugin is null, only a log line is written, and only if logging is enabled;
 * attach still completes, but viewModelFactory stays unset.
 */
package de.talrato.profis.partner.plugin.events.common.base

import android.content.Context
import de.talrato.profis.partner.plugin.events.EventsPlugin
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeFragment
import unnamed.FeatureFlags
import unnamed.TagLogger
import unnamed.ViewModelFactory

abstract class BaseFragment : C24ComposeFragment() {

    /**
     * Assigned by component injection in onAttach. If EventsPlugin.eventsPlugin was null, reading it
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var viewModelFactory: ViewModelFactory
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
            // Fills viewModelFactory before super.onAttach, so it is set before the base class
            // attach work runs.
            eventsPlugin.dispatchingAndroidInjector.inject(this)
        }
        super.onAttach(context)
    }
}
