package unnamed

/** Compose's selection boundary function: the packed text range (or offset) around an index of a [SelectionInfo]. */
fun interface ElapsedTimeProvider {
    fun elapsedMillis(info: SelectionInfo, index: Int): Long
}
