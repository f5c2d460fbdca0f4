package unnamed

/** Marks the channel interface that only this code may implement (as the coroutines library's own marker does). */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class InheritanceApi
