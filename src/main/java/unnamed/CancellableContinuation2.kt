package unnamed

/** kotlinx's cancellable continuation, under the name the resumers and dispatchers use. */
typealias CancellableContinuation2<T> = kotlinx.coroutines.CancellableContinuation<T>
