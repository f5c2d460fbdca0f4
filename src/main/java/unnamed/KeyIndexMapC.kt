@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

/**
 * LazyLayoutKeyIndexMap.getIndex under its lost name `c` (the key comparators look up an item's key with it).
 * A null key fails as the library's non-null parameter would.
 */
internal fun LazyLayoutKeyIndexMap.c(key: Any?): Int = getIndex(key!!)
