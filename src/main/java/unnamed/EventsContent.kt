package unnamed

import androidx.compose.runtime.Composable
import de.talrato.profis.partner.plugin.events.EventsPlugin

/**
 * The events plugin's content: its bottom navigation ([bottomNavigationHost]), as the lessons
 * plugin renders its bottom navigation bar, under the name EventsPlugin.renderContent wraps.
 */
fun EventsContent(plugin: EventsPlugin): @Composable () -> Unit = bottomNavigationHost(plugin)
