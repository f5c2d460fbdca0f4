package unnamed

import android.webkit.WebView

public class WebViewVisualStateCallback(val onComplete: VisualStateReference) :
		WebView.VisualStateCallback() {

	/**
	 * Ignores the request id, so every completion runs the same callback.
	 */
	override fun onComplete(requestId: Long) {
		onComplete.invoke()
	}
}
