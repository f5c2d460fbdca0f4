/*
 * Sets the toolbar title from a string resource; the second builder argument is unused.
 */
package unnamed

import unnamed.TopNavigationConfig as ToolbarConfig

class ToolbarTitleLambda : (ToolbarConfig.Builder, ToolbarConfig.Builder) -> Unit {
    override fun invoke(toolbar: ToolbarConfig.Builder, it: ToolbarConfig.Builder) {
        toolbar.title(resourceText(2131952631))
    }
}
