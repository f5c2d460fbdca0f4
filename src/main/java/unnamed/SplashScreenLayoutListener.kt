/*
 * A layout listener that runs once per view. After the first layout while the view is attached, it
 * unregisters itself and then, based on the controller's keep-on-screen condition, either parks
 * the splash view provider or schedules dismissal.
 */
package unnamed

import android.view.View

private class SplashScreenLayoutListener(
    private val holder: SplashScreenCompat.Controller,
    private val splashScreenViewProvider: SplashViewProvider
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Layout passes before the view is attached are ignored, and the listener stays registered
        // for a later pass.
        if (view.isAttachedToWindow.not()) return
        view.removeOnLayoutChangeListener(this)
        // While the splash must stay visible, the provider is stored on the controller to be
        // handled later.
        if (holder.keepOnScreenCondition.shouldKeepOnScreen()) {
            holder.pendingViewProvider = splashScreenViewProvider
        } else {
            holder.exitAnimationListener?.let {
                // The listener is cleared before the dismiss task is posted, so a given exit
                // animation listener is handed off at most once.
                holder.exitAnimationListener = null
                splashScreenViewProvider.view.postOnAnimation(SplashDismissTask(splashScreenViewProvider, it))
            }
        }
    }
}
