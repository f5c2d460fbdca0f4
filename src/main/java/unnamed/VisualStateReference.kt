/*
 * Runs when the web view's visual state completes. It turns off offscreen pre-rasterization, then
 * logs the milliseconds elapsed since page start and since page finish.
 */
package unnamed

import de.talrato.profis.partner.pluginapi.webview.PluginWebFragment

internal class VisualStateReference(
    val receiver: PluginWebFragment
) : () -> Unit {
    override fun invoke() {
        Logger2.logVerbose("[onCompleteVisualState]")
        // A null web view skips only this step; the timing log still runs.
        receiver.webView?.settings?.offscreenPreRaster = false
        val startToDoneDuration = (System.currentTimeMillis() - receiver.pageStartTime)
        val finishToDoneDuration = (System.currentTimeMillis() - receiver.pageFinishTime)
        Logger2.logInfo("[WebViewPerformance] [onCompleteVisualState] " +
                "dt=$startToDoneDuration ms finish to completely finished $finishToDoneDuration ms ")
    }
}
