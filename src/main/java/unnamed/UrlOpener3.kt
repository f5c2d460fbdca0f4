/*
 * Opens a URL string with a view intent on the given context, turning a missing handler activity
 * into IllegalArgumentException that keeps the original as cause.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

class UrlOpener3(
    private val context: Context,
) : StringCallback {
    override fun onResult(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            throw IllegalArgumentException("Can't open $url.", e)
        }
    }
}
