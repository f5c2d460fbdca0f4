package unnamed

import androidx.compose.runtime.Composable
import de.talrato.profis.partner.plugin.events.EventsPlugin

/**
 * The events plugin's dispose content, its top bar ([EventsPluginContent]), as the lessons plugin
 * disposes with its top navigation card, under the name EventsPlugin.disposeContent wraps. The
 * class is called from a lambda: as a composable function type's implementation it lacks the
 * generic invoke that the wrapped lambda calls.
 */
internal fun EventsDisposeContent(plugin: EventsPlugin): @Composable () -> Unit = { EventsPluginContent(plugin)() }
