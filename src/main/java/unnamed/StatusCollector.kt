/*
 * Shows each ScreenEvent as a coloured HTML line on the activity's debug strip, skipping it when
 * getOrCreateDebugStrip returns null.
 */
package unnamed

import de.quarevio.askcharlie.MainActivity
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class StatusCollector(private val activity: MainActivity) : FlowCollector<ScreenEvent> {

    override suspend fun emit(value: ScreenEvent) {
        val view = activity.getOrCreateDebugStrip()
        if (view != null) {
            // "<plugin> - <screen> - <event type>", each part in its own colour
            val pluginId = value.pluginId()
            val eventType = value.eventType
            // Null ids become empty; every "plugin." is removed, not only a prefix, and the event
            // type is lowercased before capitalizeFirst.
            val html = colored(capitalizeFirst((pluginId ?: "").replace("plugin.", "")), "#7AB61D") +
                " - " + colored(value.screenName.removeSuffix("Fragment"), "#063773") +
                " - " + colored(capitalizeFirst((eventType ?: "").lowercase(Locale.ROOT)), "#CA9E67")
            view.text = htmlToSpanned(html)
        }
    }
}
