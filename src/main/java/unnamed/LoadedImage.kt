package unnamed

/** Coil's Image (what an image request loads, a placeholder or the result) under another name. */
typealias LoadedImage = coil3.Image
