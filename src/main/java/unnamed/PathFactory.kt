package unnamed

import androidx.compose.ui.graphics.Path

/** New empty Compose paths for the shapes' outlines (the platform's android.graphics.Path inside). */
object PathFactory {
    fun createDefault(): Path = Path()

    fun create(): Path = Path()
}
