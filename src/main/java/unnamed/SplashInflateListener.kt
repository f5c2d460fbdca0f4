package unnamed

import android.view.View
import android.view.ViewStub
import de.quarevio.askcharlie.MainActivity

/** Binds the app's splash layout once its stub is inflated, so the activity can drive and hide it. */
class SplashInflateListener(private val activity: MainActivity) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, inflated: View) {
        activity.splashBinding = SplashBinding.bind(inflated)
    }
}
