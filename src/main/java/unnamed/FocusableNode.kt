/*
 * Modifier node that lets the element take focus only while it is attached and its interop view
 * has something focusable.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties

class FocusableNode : Modifier.Node(), FocusPropertiesModifierNode {
    override fun applyFocusProperties(focusProperties: FocusProperties) {
        focusProperties.canFocus = node.isAttached &&
                ViewHierarchyUtils.getInteropView(this).hasFocusable()
    }
}
