package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** kotlinx.coroutines' flow operators under their lost name: `a` is distinctUntilChanged. */
object X21 {
    @JvmStatic
    fun <T> a(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
