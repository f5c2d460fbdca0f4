package unnamed

/** The draw scope a border cache keeps for drawing into its bitmap: [CanvasDrawScope]. */
internal typealias CanvasScope = CanvasDrawScope
