/*
 * For a non-null zipCode, opens a geo: query URI restricted to one app package from the current
 * activity; with no activity or no resolving handler, nothing happens.
 */
package unnamed

import android.content.Intent
import android.net.Uri

class OpenMapsAction(
    val zipCode: String?,
) : () -> Unit {
    override fun invoke() {
        zipCode?.let { query ->
            val uri = Uri.parse("geo:0,0?q=$query")
            val intent =
                Intent(Intent.ACTION_VIEW, uri).apply {
                    setPackage("com.google.android.apps.maps")
                }
            val activity = ActivityTracker.currentActivity ?: return
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent, null)
            }
        }
    }
}
