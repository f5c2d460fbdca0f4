package unnamed

/**
 * Compose FilterQuality values in their packed Int form (0 = None, 1 = Low, 2 = Medium, 3 = High):
 * the draw scope compares a paint's bitmap filtering with the quality asked for.
 */
object FilterQualities {
    fun isSame(quality: Int, other: Int): Boolean = quality == other
}
