/*
 * Exposes methods to page JavaScript: messages are parsed as JSON into WebJavaScriptData, each
 * non-null data item goes to the registered callback, and an optional callback name is then
 * invoked in the page. Other methods report app version and variant, or act on the current tracked
 * activity through back press and finish.
 */
package unnamed

import android.webkit.JavascriptInterface
import android.webkit.WebView
import kotlinx.serialization.builtins.nullable

/**
 * WebviewBridge help tha javascript communicate with the app.
 */
@Suppress("WeakerAccess", "unused")
internal class WebViewBridge(webView: WebView) {
	private val webView by WeakReferenceDelegate(webView)
	private var callback: WebMessageHandler? = null

	fun setCallback(jsCallback: WebMessageHandler?) {
		callback = jsCallback
	}

	@Suppress("DEPRECATION")
	@JavascriptInterface
	fun backPress() =
		ActivityTracker.currentActivity?.runOnUiThread { ActivityTracker.currentActivity?.onBackPressed() }

	@JavascriptInterface
	fun postMessage(content: String) {
		postMessage(content, null)
	}

	@JavascriptInterface
	fun postMessage(
		content: String,
		callbackMethod: String?,
	) {
		val message = "Javascript content received: $content\nJavascript callback: $callbackMethod"
		if (DebugLog.isEnabled()) Logger2.logInfo(message)
		// A body of "null" decodes to null and is ignored; malformed JSON throws from
		// decodeFromString.
		val serializer = JsonProvider.json().decodeFromString(WebJavaScriptData.serializer().nullable, content)
		serializer?.also {
			if (it.data == null) return
			it.data.filterNotNull().forEach { value -> callback?.invoke(value) }
			if (callbackMethod == null) return
			// Only dotted identifier names pass, such as "bridge.onDone"; anything with
			// parentheses, spaces or quotes is dropped before evaluation.
			if (!CALLBACK_NAME_PATTERN.matches(callbackMethod)) return

			// JavascriptInterface methods run off the main thread, so evaluation is posted to the
			// WebView's thread.
			webView?.post {
				webView?.evaluateJavascript("$callbackMethod()", null)
			}
		}
	}

	@JavascriptInterface
	fun versionCode(): Long = AppVersionProvider.current()?.versionCode ?: 0L

	@JavascriptInterface
	fun versionName(): String = AppVersionProvider.current()?.versionName ?: ""

	@JavascriptInterface
	fun isProfisApp(): Boolean {
		val services =
			(requireNotNull(ApplicationHolder.getApplication()) as CorePluginServicesProvider)
				.corePluginServices() as CorePluginServices
		services.appInfo.current()
		return AppVariant.isHostApp.value
	}

	@JavascriptInterface
	fun close() = ActivityTracker.currentActivity?.finish()

	private companion object {
		private const val IDENTIFIER =
			"[\\p{L}\\p{Nl}\$_][\\p{L}\\p{Nl}\\p{Mn}\\p{Mc}\\p{Nd}\\p{Pc}\$]*"
		private val CALLBACK_NAME_PATTERN = Regex("$IDENTIFIER(?:\\.$IDENTIFIER)*")
	}
}
