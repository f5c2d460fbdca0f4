package unnamed

import android.app.Application
import android.net.Uri

import de.talrato.profis.partner.plugin.portal.PortalPlugin
// The portal's navigation store (PortalPlugin.fileStore), under the name the compiled code gives it.
import unnamed.FileStore as FileCache

/** The core's environments (HomeServices.configuration), whose current one gives the base URL. */
private val HomeServices.paths: AppServices2.Environments
    get() = configuration

public class PaymentCenterTutorialAction : () -> Unit {

    override fun invoke() {
        val fileCacheRegister: FileCache = PortalPlugin.instance().fileStore
        // Throws IllegalArgumentException if no context has been set.
        val application: Application = requireNotNull(ApplicationHolder2.context)
        val uri: Uri =
            Uri.parse((application as CoreHomeServicesProvider).provide().paths.environment().baseUrl())
                .buildUpon()
                .appendEncodedPath("portal/tutorial/payment-center")
                .build()

        // The key is the full URL string, so it matches the registered entry only if the base URL
        // and path are identical.
        fileCacheRegister.unregister(uri.toString())
    }
}
