package unnamed

import androidx.activity.ComponentDialog

/**
 * The dialog that the app's dialog fragments create: androidx's ComponentDialog.
 */
typealias DialogBase = ComponentDialog
