package unnamed

import android.view.Window

class WindowAttributesApplier2 : WindowAttributesApplier() {
override fun apply(window: Window) {
        val attr = window.attributes
        // The helper receives the window's attributes; the window itself is not otherwise changed
        // here.
        WindowAttributesHelper.applyTo(attr)

}

}
