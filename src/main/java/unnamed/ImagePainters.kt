package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/**
 * A lost file facade under the name its callers use: the drawable painter of the hand-compiled
 * composables (ListSectionContent's close icon) and the plug-ins' plain text message (the lessons
 * messenger's error text).
 */
object ImagePainters {
    /** Compose's painterResource(id) in its compiled form. */
    @JvmStatic
    fun load(id: Int, composer: Composer, changed: Int): Painter = PainterResources.load(id, composer, changed)

    /** Shows [text] as a plain snack bar message, as CorePluginMessages.showText does. */
    @JvmStatic
    fun showText(text: String) = CorePluginMessages.showText(text)
}
