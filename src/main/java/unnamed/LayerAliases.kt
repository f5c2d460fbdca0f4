package unnamed

// Compose's graphics layer types under the names the layer renderer (GraphicsLayer.kt) uses.

typealias LayerDensity = androidx.compose.ui.unit.Density

typealias LayerDirection = androidx.compose.ui.unit.LayoutDirection

typealias LayerHandle = androidx.compose.ui.graphics.layer.GraphicsLayer

typealias LayerDrawBlock = (LayerDrawScope) -> Unit

typealias LayerCanvas = androidx.compose.ui.graphics.Canvas
