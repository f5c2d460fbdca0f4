package unnamed

/** Android's integer rectangle ([android.graphics.Rect]: left/top/right/bottom), as [toRect] converts it. */
typealias IntBounds = android.graphics.Rect
