package unnamed

/**
 * size and chunks are separate fields. Nothing here keeps size equal to the total length of the
 * chunks.
 */
internal open class CharArrayBuffer {
    var size: Int = 0
    val chunks = ArrayDeque<CharArray>()
}
