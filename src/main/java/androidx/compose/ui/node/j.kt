@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.ui.node

/** The app's lost name for the library's internal LayoutNodeLayoutDelegate. */
internal typealias j = androidx.compose.ui.node.LayoutNodeLayoutDelegate
