/*
 * Brings the splash screen view to the front, then notifies the exit listener with the view's
 * provider.
 */
package unnamed

internal class SplashDismissTask(
    private val splashScreenViewProvider: StateHolder6,
    private val finalListener: SplashExitListener
) : Runnable {
    override fun run() {
        splashScreenViewProvider.view.bringToFront()
        finalListener.onSplashScreenExit(splashScreenViewProvider)
    }
}
