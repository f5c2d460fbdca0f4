/*
 * Pre-draw listener that cancels frames while the controller's wait condition holds, then removes
 * itself so later frames draw normally.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver

internal class PreDrawGuard(
    private val holder: StartScreen.Controller,
    private val view: View
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        if (holder.waitCondition.shouldWait()) {
            return false // Don't draw the frame
        }
        view.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
