@file:Suppress("ClassName")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

/** kotlinx.coroutines' JobKt under its lost name: `l` = CoroutineContext.isActive. */
object CD1 {
    fun l(context: CoroutineContext): Boolean = context.isActive
}
