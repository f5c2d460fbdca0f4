/*
 * Forwards view resets to ViewResetSupport unchanged.
 */
package unnamed

import android.view.View

private object ViewResetter {
    fun resetView(view: View) {
        ViewResetSupport.resetView(view)
    }
}
