package unnamed

/** A bitmap's config code (0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16, 4 HARDWARE; Int.toAndroidConfig). */
typealias BitmapFormat = Int
