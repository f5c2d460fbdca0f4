package unnamed

/**
 * The selection index table whose holder [SelectionDefaults] initializes; no file names the
 * constants it maps, so it holds none.
 */
object SelectionIndices {
    @JvmField
    val values: IntArray = IntArray(0)
}
