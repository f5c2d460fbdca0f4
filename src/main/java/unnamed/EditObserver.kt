package unnamed

/** Told of each replacement a [TextBuilder] makes: [start, end) replaced by [newLength] chars. */
fun interface EditObserver {
    fun onReplace(start: Int, end: Int, newLength: Int)
}
