package unnamed

/**
 * kotlinx.coroutines' Dispatchers.
 */
typealias Dispatchers = kotlinx.coroutines.Dispatchers
