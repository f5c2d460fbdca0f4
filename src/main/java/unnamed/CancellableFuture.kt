package unnamed

/** A pending result that can be cancelled (java.util.concurrent.Future). */
typealias CancellableFuture = java.util.concurrent.Future<*>
