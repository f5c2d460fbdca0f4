@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.LayoutNode

// Sets the K flag of the given layout node.
internal val MarkNodeDirtyLambda: (LayoutNode) -> Unit = { it.K = true }
