@file:Suppress("ClassName")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/** kotlinx.coroutines' scope builders (CoroutineScopeKt) under their lost name. */
object jd0 {
    /** CoroutineScope(context). */
    @JvmStatic
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** MainScope(). */
    @JvmStatic
    fun b(): CoroutineScope = MainScope()
}
