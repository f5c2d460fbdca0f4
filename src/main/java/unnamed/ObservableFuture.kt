package unnamed

/** Guava's ListenableFuture: a future that runs listeners when it completes. */
typealias ObservableFuture<T> = com.google.common.util.concurrent.ListenableFuture<T>
