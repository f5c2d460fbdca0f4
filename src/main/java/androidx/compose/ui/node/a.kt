@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.ui.node

/** The app's lost name for the library's internal BackwardsCompatNode. */
internal typealias a = androidx.compose.ui.node.BackwardsCompatNode
