package unnamed

/** Marks the job interface that only this code may implement (as the coroutines library's own marker does). */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class InternalJobApi
