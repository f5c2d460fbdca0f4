/*
 * Builds the welcome page URL from the current environment's base URL with its path replaced.
 */
package unnamed

import android.net.Uri

internal class WelcomeUrlProvider : () -> String {

    override fun invoke(): String {
        // Fails fast with IllegalArgumentException when no application is registered.
        val application = requireNotNull(ApplicationHolder.getApplication())
        // The cast throws ClassCastException unless the application implements
        // CoreHomeServicesProvider.
        return Uri.parse((application as CoreHomeServicesProvider).provide().environment.current().baseUrl())
            .buildUpon()
            .path("portal/welcome")
            .build()
            .toString()
    }
}
