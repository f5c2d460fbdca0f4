package unnamed

import androidx.compose.ui.focus.FocusRequesterModifierNode

/** compose's FocusRequesterModifierNode: the node a FocusRequester holds and focuses. */
typealias FocusRequesterTarget = FocusRequesterModifierNode
