/*
 * Builds the account deletion page address from the current environment's base url and passes it
 * to the portal plugin's file store unregister call.
 */
package unnamed

import android.net.Uri

import de.talrato.profis.partner.plugin.portal.PortalPlugin

internal class OpenAccountDeletionAction : () -> Unit {
    override fun invoke() {
        // appendEncodedPath adds the path without encoding it again.
        PortalPlugin.instance.fileStore.unregister(
            Uri
                .parse(
                    (requireNotNull(ApplicationHolder.application) as CoreHomeServicesProvider)
                        .provide().environment.current().baseUrl()
                )
                .buildUpon()
                .appendEncodedPath("portal/psp/settings/web/account/deletion")
                .build()
                .toString()
        )
    }
}
