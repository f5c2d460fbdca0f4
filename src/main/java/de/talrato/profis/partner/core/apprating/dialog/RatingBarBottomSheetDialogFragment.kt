/*
 * Shows the star-rating step as a Compose bottom sheet and sends an analytics event each time its
 * view is created. When the sheet is cancelled, it resets the rating state held by the app rating
 * service, which it finds through the application's core services.
 */
package de.talrato.profis.partner.core.apprating.dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import de.talrato.profis.partner.pluginapi.base.compose.C24ComposeBottomSheetDialogFragment
import unnamed.Analytics
import unnamed.AppRatingServiceImpl
import unnamed.ApplicationHolder
import de.talrato.profis.partner.core.services.CoreServicesProvider
import unnamed.PremiumComposeTheme

class RatingBarBottomSheetDialogFragment : C24ComposeBottomSheetDialogFragment() {

    override val message: String = "plugin.portal"

    /**
     * Only cancelling, such as a back press, triggers the reset; dismissing through the dialog's
     * own actions does not call this method.
     */
    override fun onCancel(dialog: DialogInterface) {
        getAppRatingService().resetRatingState()
    }

    private fun getAppRatingService(): AppRatingServiceImpl {
        // This throws IllegalArgumentException if no application is held. It throws
        // ClassCastException if the application is not a CoreServicesProvider or the service is
        // another implementation.
        val application = requireNotNull(ApplicationHolder.application)
        return (application as CoreServicesProvider).coreServices.appRatingService as AppRatingServiceImpl
    }

    override fun onComposeViewCreated(view: ComposeView, savedInstanceState: Bundle?) {
        super.onComposeViewCreated(view, savedInstanceState)
        Analytics.trackEvent("pp_rating_dialog_shown")
        view.setContent {
            PremiumComposeTheme(false) {
                RatingBarDialogContent(fragment = this@RatingBarBottomSheetDialogFragment)
            }
        }
    }
}
