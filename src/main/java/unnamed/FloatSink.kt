package unnamed

/** Compose's GraphicsLayer under the name the layer code gives it (OwnedLayer.drawLayer's parent layer). */
typealias FloatSink = androidx.compose.ui.graphics.layer.GraphicsLayer
