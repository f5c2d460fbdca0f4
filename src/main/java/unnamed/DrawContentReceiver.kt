package unnamed

/** The draw scope with content that DensityScope's builders draw into (Compose's ContentDrawScope). */
typealias DrawContentReceiver = androidx.compose.ui.graphics.drawscope.ContentDrawScope
