@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.collection.MutableVector

/** Compose runtime's MutableVector under another name. */
typealias MutableNodeVector<T> = MutableVector<T>

/** An empty vector that grows into [content] first (as `mutableVectorOf` makes one). */
fun <T> MutableNodeVector(content: Array<T?>): MutableVector<T> = MutableVector(content, 0)

/** The vector's backing array (the runtime's `content`), read by index as NodeStack pops. */
val <T> MutableNodeVector<T>.elements: Array<T?> get() = content
