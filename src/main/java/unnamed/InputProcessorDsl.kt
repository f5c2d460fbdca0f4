package unnamed

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * The scope ConfigureLambda draws into: a content draw scope whose [dismiss] finishes the pass by
 * drawing the layout's own content after the drawer's layer.
 */
interface InputProcessorDsl : ContentDrawScope {
    fun dismiss() {
        drawContent()
    }
}
