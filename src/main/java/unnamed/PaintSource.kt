package unnamed

/** How a shape is painted: filled (Placeholder) or stroked (StrokeStyle). */
abstract class PaintSource
