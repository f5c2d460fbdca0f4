/*
 * Window configurator whose only step hands the window's attributes object to
 * WindowAttributesHelper.applyTo.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import android.view.Window

class WindowAttributesApplier2 : WindowAttributesApplier() {
override fun configureWindow(window: Window) {
        val attr = window.attributes
        WindowAttributesHelper.applyTo(attr)

}

}
