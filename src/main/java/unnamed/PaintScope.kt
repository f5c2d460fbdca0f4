package unnamed

/** The scope that draws on a canvas. */
typealias PaintScope = androidx.compose.ui.graphics.drawscope.DrawScope
