package unnamed

/** A drawable image (as Compose's ImageBitmap): its width, height, config code, and a prepare-to-draw call. */
interface ItemSource {
    /** The width in pixels. */
    val index: Int

    /** The height in pixels. */
    val count: Int

    /** The config code (0 ARGB_8888, 1 ALPHA_8, 2 RGB_565, 3 RGBA_F16, 4 HARDWARE). */
    val limit: Int

    /** Prepares the image to be drawn. */
    fun clear()
}
