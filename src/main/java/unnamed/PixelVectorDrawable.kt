package unnamed

/** A vector drawable's resource id (R.drawable), as the bottom bar's icons hold it. */
typealias PixelVectorDrawable = Int
