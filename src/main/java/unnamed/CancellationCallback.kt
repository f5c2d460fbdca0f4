package unnamed

/** A handler told the cause of a cancellation (DisposeOnCancel): CancelHandler. */
typealias CancellationCallback = CancelHandler
