package unnamed

/** An image size in pixels as coil resolves it. */
typealias PixelSize = coil3.size.Size

/** An image request's size of [width] x [height] pixels (the tree's [Size3], as RealSizeResolver holds it). */
fun pixelSize(width: Int, height: Int): Size3 = Size3(SizeDimension.Pixels(width), SizeDimension.Pixels(height))
