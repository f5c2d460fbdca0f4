package unnamed

/** A Compose graphics path (the outline that is drawn, clipped to or measured), under the name the drawing code uses. */
typealias ShapeScope = androidx.compose.ui.graphics.Path
