package unnamed

/** Fragment-argument delegate keyed by the property name when the key is null. */
typealias ArgumentProperty<T> = FragmentArgumentDelegate<T>
