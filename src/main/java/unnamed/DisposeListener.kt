package unnamed

import androidx.compose.ui.platform.AbstractComposeView

/** Disposes the view's composition when its pooling container releases it (Compose's pool release listener). */
class DisposeListener(private val view: AbstractComposeView) : PoolReleaseListener {
    override fun onRelease() = view.disposeComposition()
}
