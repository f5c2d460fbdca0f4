package unnamed

/** Holds the empty path that a vector group's clip path defaults to. */
object RawTextSet {
    val emptyItems: List<PathNodeType> = emptyList()
}
