/*
 * A single-method callback taking a view and its new enabled state.
 */
package unnamed

import android.view.View

fun interface ViewToggleListener {
    fun onViewToggled(view: View, enabled: Boolean)
}
