package unnamed

import android.view.View
import android.view.ViewGroup
import de.quarevio.askcharlie.MainActivity
import kotlinx.coroutines.delay

/**
 * After a short delay, finds or adds the no-internet banner in the activity's decor view
 * and re-applies the disconnected state when the banner is in it.
 */
internal class NoInternetBannerTask(
	private val activity: MainActivity,
	private val holder: ActivityJobHolder
) {

	suspend fun run() {
		// The 100 ms wait comes before the finishing check, so an activity that starts finishing
		// during the wait is skipped.
		delay(100)

		// Skip activities that are already finishing or destroyed
		val finalAct = activity.takeIf { !it.isFinishing && !it.isDestroyed }

		finalAct?.let { act ->

			val decorView = act.window.decorView as? ViewGroup

			// Without a ViewGroup decor view, no banner is looked up or added.
			val h = if (decorView != null) {
				val identifier = ClickableView.viewId()
				val existingView = decorView.findViewById<View>(identifier)
				val bannerView = existingView as? ClickableView

				Log2.logVerbose(
					"NoInternetHeaderService getOrCreateBannerForActivity: decorView=$decorView, noInternetBanner=$bannerView"
				)

				// Look the banner up again and add a new one when there is none
				val finalView = decorView.findViewById<View>(ClickableView.viewId()) as? ClickableView
					?: ClickableView(act).also { decorView.addView(it) }

				finalView
			} else null

			// Only a banner already in DISCONNECTED state has that state applied again; other
			// states are left alone.
			h?.let { banner ->
				if (ClickableView.ConnectionState.DISCONNECTED == banner.connectionState) {
					banner.applyConnectionState(ClickableView.ConnectionState.DISCONNECTED)
				}
			}
		}
	}
}
