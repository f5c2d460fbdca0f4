/*
 * Refills the WebView pool and logs timings: under WebViewPool.CreateLock it clears the pool and
 * creates poolSize new WebViews, with a poolSize of 0 leaving it empty. It then adds the total
 * elapsed time to the application's start counter and logs it under a tag taken from scope.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.TimeSource

class WebViewPoolWarmUp(val appHolder: PartnerApplication) {
    suspend operator fun invoke(scope: CoroutineScopeOwner) {
        val markNow = TimeSource.Monotonic.markNow()
        val obj: WebViewPool = appHolder.coreServices.webViewPoolProvider.provide() as WebViewPool
        val webViewPoolLock: Any = WebViewPool.CreateLock
        // Holding CreateLock keeps the clear and refill from interleaving with other code that
        // locks on it.
        synchronized(webViewPoolLock) {
            val currentTimeMillis: Long = System.currentTimeMillis()
            obj.pool.clear()
            val size = obj.poolSize
            for (index in 0..<size) {
                obj.pool.add(WebViewPool.createWebView(obj.application))
            }
            Log2.logInfo(
                ("[init] created " + obj.poolSize + " WebViews in " + (System.currentTimeMillis() - currentTimeMillis) + " ms"))
        }
        val elapsedNow: Duration = markNow.elapsedNow()
        val versionCode = PartnerApplication.VERSION_CODE
        val application = PartnerApplication.ApplicationAccessor.getInstance()
        val startCounter = application?.startCounter
        // totalMillis is null when there is no application instance or no start counter, and the
        // log then shows dt=null.
        val totalMillis = if (application != null && startCounter != null)
            startCounter.addAndGet(elapsedNow.inWholeMilliseconds)
        else
            null
        val tag: String = ClassTagHelper.tagOf(scope)
        StringSubstrings.checkSubstring(tag, 23, 0, "substring(...)")
        Log2.logInfoTagged(
            tag,
            "[Performance][AppStart][launch] webview pool execution time: " + elapsedNow.toString() + " dt=" + totalMillis + "ms"
        )
    }
}
