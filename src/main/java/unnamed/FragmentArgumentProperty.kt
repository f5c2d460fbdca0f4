package unnamed

/** A fragment property stored in its arguments bundle (FragmentArgumentDelegate). */
typealias FragmentArgumentProperty<T> = FragmentArgumentDelegate<T>
