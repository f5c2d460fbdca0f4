package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate

/**
 * A kotlinx.coroutines flow operator under its lost name, keeping the element type: `a` is conflate
 * (a slow collector of the stored badge rows sees the latest state).
 */
object Q31 {
    @JvmStatic
    fun <T> a(flow: Flow<T>): Flow<T> = flow.conflate()
}
