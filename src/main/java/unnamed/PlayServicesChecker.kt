package unnamed

import android.content.Context
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object PlayServicesChecker {
    /** The lowest Play services version the app accepts. */
    @JvmField
    val REQUIRED_VERSION: Int = RequestCode.minApkVersion

    /** The Play services status on [context] for at least [version]: 0 when they are usable. */
    fun checkAvailability(context: Context, version: Int): Int =
        PlayServicesAvailability.getInstance().isGooglePlayServicesAvailable(context, version)

    /**
     * Checks if Google Play services are available on the current device.
     *
     * @param onUpdateRequired Called before the error dialog is shown for a resolvable error.
     * @return true if Google Play services are available, null if they are not supported on this device.
     */
    suspend fun ensurePlayServices(onUpdateRequired: () -> Unit): Boolean?  = suspendCoroutine { continuation ->
        val apiAvailability = PlayServicesAvailability.getInstance()

        // requireNotNull throws if no activity is tracked, so call this only while one is current.
        val status = apiAvailability.isGooglePlayServicesAvailable(
            requireNotNull(ActivityTracker.currentActivity),
            RequestCode.minApkVersion
        )

        when (status) {

            0 -> {
                // Each branch sets the user property before its outcome.
                Analytics.setUserProperty("pp_services_up_to_date", "true")

                continuation.resume(true)
            }

            // errors the user can resolve
            1, 2, 3, 9 -> {
                Analytics.setUserProperty("pp_services_up_to_date", "false")

                // Called before the dialog is created and shown.
                onUpdateRequired()

                val errorDialog = apiAvailability.getErrorDialog(
                    requireNotNull(ActivityTracker.currentActivity),
                    status,
                    27183,
                    null
                )

                // This branch does not resume here; resumption is left to DismissContinuation on
                // dismiss.
                errorDialog?.setOnDismissListener(DismissContinuation(continuation))
                errorDialog?.show()
            }

            else -> {
                Analytics.setUserProperty("pp_services_up_to_date", "false")

                if (LoggingConfig.isEnabled()) Logger.logInfo("are not supported on this device.")

                // Null, not false, marks a device where the services are unsupported.
                continuation.resume(null)
            }
        }
    }
}
