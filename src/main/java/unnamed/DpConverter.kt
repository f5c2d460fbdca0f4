package unnamed

/** Dp to whole pixels of the screen's density ([dp2px]), for the view code. */
object DpConverter {
    fun dp2px(dp: Int): Int = dp.dp2px()
}
