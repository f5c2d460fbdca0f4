package unnamed

/**
 * The lost holder Placeholders builds with an initial capacity (`ObjectStore(0)`): androidx.collection's
 * MutableObjectList, the library's growable store of objects with an Int capacity constructor.
 */
typealias ObjectStore<E> = androidx.collection.MutableObjectList<E>
