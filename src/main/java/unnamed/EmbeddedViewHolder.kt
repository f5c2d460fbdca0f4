@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/** Compose's holder of an Android view inside a layout (the views handler's holderToLayoutNode keys). */
internal typealias EmbeddedViewHolder = androidx.compose.ui.viewinterop.AndroidViewHolder
