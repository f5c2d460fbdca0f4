@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.ui.node

/** The app's lost name for the library's internal LookaheadDelegate. */
internal typealias o = androidx.compose.ui.node.LookaheadDelegate
