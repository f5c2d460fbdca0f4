/*
 * Opens the Google Maps app on a geo search for a post code. Debug builds log when no app resolves
 * the intent and when the launch fails. On failure the user is shown a text message.
 */
package unnamed

import android.content.Intent
import android.net.Uri

fun HostActivity.openInGoogleMaps(postCode: String) {
    val intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=${postCode}")).apply {
            `package` = "com.google.android.apps.maps"
        }

    // A missing resolver is only logged. The start is still attempted, and any failure is caught
    // below.
    if (intent.resolveActivity(packageManager) == null) {
        if (BuildFlags.DEBUG) InfoLogger.logTag(
            "[craftsmen]",
            "[startGoogleMaps] No Activity found for creating google maps event | " +
                    "Intent: ${intent.action}"
        )
    }

    // runCatching keeps any throwable from startActivity from propagating. The message is shown
    // only when one occurred.
    runCatching { startActivity(intent) }.exceptionOrNull()?.let { throwable ->
        if (BuildFlags.DEBUG) {
            ErrorLogger.logTag(
                "[craftsmen]",
                "[startGoogleMaps] Starting activity for creating google maps event failed | " +
                        "pushing snackbar | Intent: ${intent.action}", throwable
            )
        }
        CorePluginMessages.showText(getStringRes(R.string.craftsmen_close))
    }
}
