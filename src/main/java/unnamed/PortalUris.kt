/*
 * Builds portal web URIs by appending fixed paths to the base URL of the current environment,
 * which is taken from the application's home services. Each builder reads the base URL again, so a
 * change of environment shows up in the next call. requireNotNull throws if the application holder
 * is still null, and the cast fails if the application is not a CoreHomeServicesProvider.
 */
package unnamed

import android.net.Uri
import androidx.core.net.toUri
import unnamed.ApplicationHolder.Companion.application

object PortalUris {

    fun buildPendingActivationUri(): Uri {
        // appendEncodedPath keeps the slashes as path separators rather than encoding them, and
        // adds a slash after the base path when the base path does not end with one.
        return getBaseUrl().toUri()
            .buildUpon()
            .appendEncodedPath("portal/psp/unified/web/activation/pending")
            .build()
    }

    fun buildFinancesUri(): Uri {
        return getBaseUrl().toUri()
            .buildUpon()
            .appendEncodedPath("portal/psp/payment/web/finances")
            .build()
    }

    fun buildPaymentUri(): Uri {
        return getBaseUrl().toUri()
            .buildUpon()
            .appendEncodedPath("portal/psp/payment/web/payment")
            .build()
    }

    fun buildVerificationUri(): Uri {
        return getBaseUrl().toUri()
            .buildUpon()
            .appendEncodedPath("portal/psp/payment/web/verification")
            .build()
    }

    @JvmStatic
    fun buildProfilesUri(): Uri {
        return getBaseUrl().toUri()
            .buildUpon()
            .appendEncodedPath("portal/psp/profiles/web")
            .build()
    }
    /** The portal's base URL as a Uri (what every builder here starts from). */
    fun baseUri(): Uri = getBaseUrl().toUri()

    fun getBaseUrl() =
        (requireNotNull(application) as CoreHomeServicesProvider).provide().environment.current().baseUrl()
}
