package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Öffnet den Wähler mit der Rufnummer aus [tel].
 */
class DialPhoneAction2 : (String) -> Unit {
    override fun invoke(tel: String) {
        val dialIntent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$tel")
        }
        // ACTION_DIAL only opens the dialer; nothing starts when no NgActivity is found.
        try {
            NgActivityHelper.findNgActivity()?.startActivity(dialIntent)
        } catch (e: ActivityNotFoundException) {
            // No app on this device handles the dial intent.
        }
    }
}
