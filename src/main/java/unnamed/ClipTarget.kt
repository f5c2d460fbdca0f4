package unnamed

/**
 * The surface that ActionDispatcher3's dispatch clips: the tree's canvas, whose clip operation
 * travels as its Int (0 Difference, 1 Intersect).
 */
typealias ClipTarget = DrawingCanvas

/** Clips the canvas to [path] with clip operation [op]. */
fun ClipTarget.clip(path: Path2, op: Int) = clipPath(path, op)
