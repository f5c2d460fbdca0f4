/*
 * Holds mutable transform values for a graphics layer, starting at no translation or rotation,
 * unit scale and a centered origin.
 */
package unnamed

import androidx.compose.ui.graphics.TransformOrigin

class GraphicsLayerState {
    var translationX: Float = 0f
    var translationY: Float = 0f
    var scaleX: Float = 1f
    var scaleY: Float = 1f
    var rotationZ: Float = 0f
    var rotationX: Float = 0f
    var rotationY: Float = 0f
    var cameraDistance: Float = 8f
    var transformOrigin: TransformOrigin = TransformOrigin.Center
}
