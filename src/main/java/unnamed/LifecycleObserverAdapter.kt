package unnamed

/** The observer that ObserverRemover takes off its lifecycle once the waiting job completes. */
typealias LifecycleObserverAdapter = androidx.lifecycle.LifecycleObserver
