/*
 * Renders a lesson card from the plugin's debug menu provider, which is looked up from its
 * internal services whenever Content composes.
 */
package unnamed

import androidx.compose.runtime.Composable
import de.talrato.profis.partner.plugin.lessons.LessonsPlugin

class LessonsScreen(private val plugin: LessonsPlugin) {
    @Composable
    fun Content() {
        LessonCardComposables.renderCard(plugin.getInternalServices().debugMenuProviderWrapper.get())
    }
}
