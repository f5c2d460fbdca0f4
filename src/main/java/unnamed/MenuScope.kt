package unnamed

import androidx.compose.foundation.contextmenu.ContextMenuScope

/** Compose foundation's ContextMenuScope (the items of a context menu) under another name. */
typealias MenuScope = ContextMenuScope
