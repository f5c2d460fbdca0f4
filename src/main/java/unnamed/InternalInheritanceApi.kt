package unnamed

/** Marks the coroutine interfaces that only this code may implement (as the coroutines library's own marker does). */
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
annotation class InternalInheritanceApi
