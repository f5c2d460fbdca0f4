package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class VisibleContentDrawer(private val visibleState: MutableState2<Boolean>) : (ContentDrawScope) -> Unit {
    override operator fun invoke(drawScope: ContentDrawScope) {
        // Draws the content only while the visible state holds true.
        if (visibleState.value) {
            drawScope.drawContent()
        }
    }
}
