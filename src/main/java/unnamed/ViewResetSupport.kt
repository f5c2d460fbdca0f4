package unnamed

import android.view.View

/** Resets a view (ViewResetter): its transform and alpha go back to the view's defaults. */
internal object ViewResetSupport {
    fun resetView(view: View) {
        view.alpha = 1f
        view.translationX = 0f
        view.translationY = 0f
        view.scaleX = 1f
        view.scaleY = 1f
        view.rotation = 0f
    }
}
