package unnamed

/** Packs an integer size into one Long as compose's IntSize does: width in the high 32 bits, height in the low 32 bits. */
object SizePacking {
    fun pack(width: Int, height: Int): Long = DayIndexCalculator.pack(width, height)

    /**
     * The height of a packed DpSize (compose packs its width's float bits high, its height's low),
     * as PagedItemsContent sizes its rows: DpSize(packed).height.
     */
    fun extent(size: Long): androidx.compose.ui.unit.Dp =
        androidx.compose.ui.unit.Dp(Float.fromBits((size and 0xFFFFFFFFL).toInt()))
}
