/*
 * A suspending handler that ignores the incoming string and refreshes the callback only while the
 * Lessons area is current.
 */
package unnamed

import de.talrato.profis.partner.plugin.lessons.LessonsPlugin

class LessonsPluginCollector(private val callback: LessonsViewModel3) : suspend (String) -> Unit {

    override suspend fun invoke(value: String): Unit {
        if (LessonsPlugin.dependencies().areaProvider.currentArea() == FeatureArea.Lessons) {
            callback.refresh()
        }
    }
}
