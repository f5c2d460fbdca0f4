/*
 * Turns an app link carrying a phone-number query parameter into an ACTION_DIAL intent, which
 * opens the dialer with the trimmed number filled in but places no call. If the parameter is
 * missing, or no activity can handle the dial intent, a warning is logged instead of an exception
 * being thrown.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import unnamed.ContextHolder.currentContext

class CallHotlineDeepLinkAction : AppLinkHandler() {

    override val key = "messenger_action_call_hotline"

    override fun showFragment(appLink: AppLink<*>, host: Fragment?) {
        val uri = Uri.parse(appLink.url)
        val phoneNumber = uri.getQueryParameter("phone-number")?.trim()
        if (phoneNumber != null) {
            try {
                // Without a current context nothing happens and nothing is logged.
                currentContext()?.let {
                    val dialPhoneIntent = Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:$phoneNumber")
                    }
                    it.startActivity(dialPhoneIntent, null)
                }
            } catch (e: ActivityNotFoundException) {
                Logger2.logWarningWithThrowable("Could not find activity to start dial phone number", e)
            }
        } else {
            Log2.logWarningTagged("couldn't parse phone number for call hotline action. Uri= ", appLink.url)
        }
    }
}
