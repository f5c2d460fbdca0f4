@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.contextmenu.ContextMenuScope

/** Compose foundation's ContextMenuScope (the items of a context menu) under another name. */
internal typealias MenuScope = ContextMenuScope
