/*
 * Configures a window by applying WindowAttributesHelper to its layout attributes.
 */
package unnamed

import android.view.Window

internal open class WindowAttributesApplier : SystemBarsStyler(0) {

    override fun configureWindow(window: Window) {
        WindowAttributesHelper.applyAttributes(window.attributes)
    }
}
