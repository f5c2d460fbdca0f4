package unnamed

/** A stored state with its version index (IndexedItem) under the name the data store files give it. */
typealias AbsentBase<T> = IndexedItem<T>
