package unnamed

import androidx.compose.runtime.collection.MutableVector

/** Compose's MutableVector under the name the node traversal uses. */
typealias NodeVector<T> = MutableVector<T>

/** An empty vector with room for as many items as [content] holds. */
inline fun <reified T> NodeVector(content: Array<T?>): NodeVector<T> = MutableVector(content.size)
