package unnamed

/** Packing of a scale factor's two axes into one Long, as [ScaleFactor] reads them. */
object ScaleFactors {
    /** x in the high 32 bits, y in the low 32 bits, each as its float bits. */
    @JvmStatic
    fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
