@file:Suppress("ClassName")

package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' Dispatchers under its lost name: `b` is Dispatchers.IO. */
object Ix0 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
