package unnamed

/** Compose's FocusPropertiesModifierNode, named here without an import. */
typealias FocusPropertiesModifierNode = androidx.compose.ui.focus.FocusPropertiesModifierNode
