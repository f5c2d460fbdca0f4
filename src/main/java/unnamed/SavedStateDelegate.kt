package unnamed

/** A fragment property kept in the fragment's arguments (see [FragmentArgumentDelegate]). */
typealias SavedStateDelegate<T> = FragmentArgumentDelegate<T>
