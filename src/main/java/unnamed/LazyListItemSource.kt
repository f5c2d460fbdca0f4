/*
 * Extends LazyItemProvider with access to a key index map, an item provider and the indexes of
 * header items.
 */
package unnamed

internal interface LazyListItemSource: LazyItemProvider {

    fun getIntervals(): androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

    fun getItemProvider(): androidx.compose.foundation.lazy.a

    fun getHeaderIndexes(): List<Int>

}
