package unnamed

/** Coil's scale mode ([ScaleMode]), under the name DrawableToBitmap takes it. */
typealias ScaleType = ScaleMode
