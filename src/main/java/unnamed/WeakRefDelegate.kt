package unnamed

/** The weak-reference property delegate under the name the orientation locker uses. */
typealias WeakRefDelegate<T> = WeakReferenceDelegate<T>
