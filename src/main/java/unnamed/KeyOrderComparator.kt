@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

/**
 * Orders providers by keyMapper.getIndex of their keys; a null result sorts first.
 */
internal class KeyOrderComparator<T>(private val keyMapper: LazyLayoutKeyIndexMap) : Comparator<ItemsProvider2> {
    override fun compare(o1: ItemsProvider2, o2: ItemsProvider2) = compareValues(
        keyMapper.getIndex(o1.getKey()!!),
        keyMapper.getIndex(o2.getKey()!!)
    )
}
