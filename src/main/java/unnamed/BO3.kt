package unnamed

/** Compose's Size(width, height) under its lost name, as its packed Long (width high, height low). */
object BO3 {
    @JvmStatic
    fun a(width: Float, height: Float): Long = packFloats(width, height)

    @JvmStatic
    fun a(width: Int, height: Int): Long = a(width.toFloat(), height.toFloat())
}
