package unnamed

/** Compose's PathEffect under the name the draw scope's line calls use. */
typealias LineEffect = androidx.compose.ui.graphics.PathEffect
