package unnamed

/** A LiveData observer, as RemoveObserverAction removes it (androidx.lifecycle.Observer). */
typealias ChangeObserver<T> = androidx.lifecycle.Observer<T>
