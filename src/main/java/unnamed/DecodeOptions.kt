package unnamed

/** The options an image request is decoded with (size, scale, extras ...): coil3's request Options. */
typealias DecodeOptions = coil3.request.Options
