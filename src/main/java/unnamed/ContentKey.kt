@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

/** The key of Compose's movable-content multimap (HtmlTextKt5's addToMultiMap / removeFirstFromMultiMap): the runtime's MovableContent. */
typealias ContentKey = androidx.compose.runtime.MovableContent<Any?>
