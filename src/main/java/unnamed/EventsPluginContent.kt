/*
 * A composable lambda that shows AnswerScreen with the debug menu provider, resolved anew from the
 * events plugin's service provider on each invocation.
 */
package unnamed

import androidx.compose.runtime.Composable
import de.talrato.profis.partner.plugin.events.EventsPlugin

internal class EventsPluginContent(private val eventsPlugin: EventsPlugin) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        AnswerScreen(eventsPlugin.pluginServiceProvider.debugMenuProviderWrapper.resolve())
    }
}
