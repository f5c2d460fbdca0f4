@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

/** A value of Compose's movable-content multimap (HtmlTextKt5): the runtime's MovableContentStateReference. */
typealias ContentReference = androidx.compose.runtime.MovableContentStateReference
