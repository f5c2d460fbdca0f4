/*
 * Focus properties node that makes its layout unfocusable exactly when the local count provider's
 * count equals 1, and focusable for any other count.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusProperties

class FocusBlockingModifierNode : Modifier.Node(), ExtraLayerScope, FocusPropertiesModifierNode {
    override fun applyFocusProperties(focusProperties: FocusProperties) {
        focusProperties.canFocus = (currentValueOf(ComposeRootRenderer.LocalCountProvider).count == 1).not()
    }
}
