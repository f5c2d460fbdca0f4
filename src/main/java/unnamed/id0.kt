@file:Suppress("ClassName")

package unnamed

/** kotlinx.coroutines' CoroutineScope under its lost name. */
typealias id0 = kotlinx.coroutines.CoroutineScope
