package unnamed

import android.content.Context
import android.net.Uri
import com.adjust.sdk.OnDeferredDeeplinkResponseListener
import de.talrato.profis.partner.core.appstartup.AdjustInitializer
import de.talrato.profis.partner.core.services.CoreServicesProvider

/**
 * Callback invoked when the Adjust SDK receives a deferred deeplink.
 *
 * Always returns false so that Adjust does not launch the deeplink itself;
 * the deeplink is handed to the banner service instead.
 */
internal class AppStartDeeplinkListener(
    private val initializer: AdjustInitializer,
    private val startTimeMillis: Long,
    private val context: Context,
) : OnDeferredDeeplinkResponseListener {

    override fun launchReceivedDeeplink(deeplink: Uri?): Boolean {
        // Milliseconds since app start, logged to measure how long the deeplink took to arrive.
        val timeElapsed = System.currentTimeMillis() - startTimeMillis
        val tagName = initializer::class.java.simpleName.apply {
            substringChecked(this, 23, 0, "substring(...)")
        }
        logInfo(
            tag = tagName,
            message = "[Performance][AppStart][launch] deeplink request uri=$deeplink dt=${timeElapsed}ms",
        )
        (context as CoreServicesProvider).services().banner.handleDeeplink(deeplink.toString())
        return false
    }
}
