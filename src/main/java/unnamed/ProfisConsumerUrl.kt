package unnamed

import android.content.Context
import android.net.Uri

/** Web addresses the account screens open, built on the current environment's base URL. */
object ProfisConsumerUrl {
    /**
     * The web page that deletes the partner account: the account deletion page OpenAccountDeletionAction opens,
     * on the base URL of the environment that [context]'s application provides.
     */
    @Suppress("FunctionName")
    fun DeleteProfisAccount(context: Context): String =
        Uri
            .parse((context.applicationContext as CoreHomeServicesProvider).provide().environment.current().baseUrl())
            .buildUpon()
            .appendEncodedPath("portal/psp/settings/web/account/deletion")
            .build()
            .toString()
}
