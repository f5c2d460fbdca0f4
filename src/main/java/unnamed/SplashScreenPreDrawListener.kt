package unnamed

import android.view.View
import android.view.ViewTreeObserver

/**
 * A listener that blocks drawing while the splash screen is kept on screen.
 *
 * Checks the keep condition on predraw: if true, blocks drawing;
 * if false, removes itself and starts the pending dismissal.
 */
class SplashScreenPreDrawListener(
    val state: SplashScreenCompat.SplashScreenState,
    val view: View,
) : ViewTreeObserver.OnPreDrawListener {

    /**
     * Returning false cancels the current frame, and the keep condition is checked again on the
     * next pre-draw pass.
     */
    override fun onPreDraw(): Boolean {
        // Check if the splash screen should still be kept.
        if (state.keepOnScreenCondition.shouldKeep()) {
            // If it should be kept, prevent drawing as we are still waiting.
            return false
        }

        // The screen is ready to be dismissed, remove this pre-draw listener.
        view.viewTreeObserver.removeOnPreDrawListener(this)

        // Without a splash host or a pending dismissal there is nothing to run.
        val host = state.splashScreenHost ?: return true
        // The listener is already removed, so if either value is missing drawing simply goes on.
        // Clearing pendingDismiss before posting keeps the same dismissal from being posted twice.
        val dismiss = state.pendingDismiss ?: return true
        state.pendingDismiss = null

        // Run the dismiss transition on the next animation frame.
        host.host.splashView().postOnAnimation(
            SplashDismissTask(
                splashScreenHost = host,
                dismissFunction = dismiss,
            ),
        )
        // Allow drawing to continue.
        return true
    }
}
