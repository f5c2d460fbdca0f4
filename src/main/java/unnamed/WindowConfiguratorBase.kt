package unnamed

import android.view.Window

/**
 * An edge-to-edge window styler: configureWindow adjusts the window's layout attributes (the
 * display cutout mode) as the API level it serves allows.
 */
interface WindowConfiguratorBase {
    fun configureWindow(window: Window)
}
