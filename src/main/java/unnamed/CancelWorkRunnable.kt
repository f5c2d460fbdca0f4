package unnamed

/** The runnable that cancels one work request by its id (inside the caller's transaction). */
typealias CancelWorkRunnable = CancelWorkByIdRunnable
