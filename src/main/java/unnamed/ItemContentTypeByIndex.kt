package unnamed

/** A lazy list's content type for an index: the tree's [ContentTypeAtIndex]. */
typealias ItemContentTypeByIndex<T> = ContentTypeAtIndex<T>
