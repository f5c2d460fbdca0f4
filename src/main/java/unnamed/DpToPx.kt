package unnamed

/** The pixels of a length in dp on this device's screen. */
fun dpToPx(sizeInDp: Float): Float = AppResources.dpToPx(sizeInDp)

/** The pixels of this length in dp on this device's screen. */
fun Float.dpToPx(): Float = AppResources.dpToPx(this)
