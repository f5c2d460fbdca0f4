package unnamed

/** Collection helpers in the static form the network factories call them. */
object ListUtils2 {
    @JvmStatic
    fun <T> addAll(target: MutableCollection<in T>, elements: Iterable<T>): Boolean = target.addAll(elements)

    @JvmStatic
    fun <T> appendAll(target: MutableCollection<in T>, elements: Iterable<T>): Boolean = target.addAll(elements)
}
