package unnamed

/** The collection library's mutable int set under the name IntArrayConstants builds its empty set by. */
typealias MutableIntCollection = androidx.collection.MutableIntSet
