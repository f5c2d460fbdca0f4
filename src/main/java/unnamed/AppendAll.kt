package unnamed

/** Adds every element of [elements] to this collection (addAll), as the request builders fill their lists. */
fun <T> MutableCollection<T>.appendAll(elements: Iterable<T>): Boolean = addAll(elements)

/** [appendAll] with the collection as the first argument (the compiled form of the extension call). */
@JvmName("appendAllTo")
fun <T> appendAll(collection: MutableCollection<T>, elements: Iterable<T>): Boolean = collection.addAll(elements)

/** Adds the extra network interceptors to the list being built (the same addAll). */
fun <T> addNetworkInterceptors(collection: MutableCollection<T>, interceptors: Iterable<T>): Boolean =
    collection.addAll(interceptors)
