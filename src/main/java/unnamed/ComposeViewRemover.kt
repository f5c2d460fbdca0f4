package unnamed

import android.view.ViewManager as OverlayHost
import androidx.compose.ui.platform.ComposeView
import java.io.Closeable

/**
 * Removes the compose view from its host when closed.
 */
class ComposeViewRemover(
    private val viewHost: OverlayHost,
    private val composeView: ComposeView
) : Closeable {

    /**
     * Because it is Closeable, the removal can be tied to use { } or other close-based cleanup.
     */
    override fun close() {
        viewHost.removeView(composeView)
    }

}
