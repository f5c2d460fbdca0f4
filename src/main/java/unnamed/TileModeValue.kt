package unnamed

/** A shader tile mode's packed value (0 clamp, 1 repeat, 2 mirror, 3 decal). */
object TileModeValue {
    @JvmStatic fun isMode(mode: Int, value: Int): Boolean = mode == value
}
