@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.foundation.lazy.layout

/** The app's lost name for the library's internal LazyLayoutKeyIndexMap. */
internal typealias b = LazyLayoutKeyIndexMap
