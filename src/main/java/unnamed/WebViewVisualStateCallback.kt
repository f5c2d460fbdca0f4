/*
 * Adapts a WebView visual state callback to a VisualStateReference: when the callback completes,
 * onComplete is invoked and the request id is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_RECEIVER_TYPE")

package unnamed

import android.webkit.WebView

public class WebViewVisualStateCallback(val onComplete: VisualStateReference) :
		WebView.VisualStateCallback() {

	override fun onComplete(requestId: Long) {
		onComplete.invoke()
	}
}
