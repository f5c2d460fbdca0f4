/*
 * One callback type serves two callers, chosen by kind. Kind 0 takes a Boolean for a certificates
 * upload sheet, and any other kind passes a String to a conversation task's URL handling.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.base.dialog.predefined.CraftsmenDialogFragment
import de.talrato.profis.partner.plugin.craftsmen.features.profile.certificates.upload.CertificatesUploadBottomSheet

class DialogLambda(
    val target: Any,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Both branches cast target and p1 without checks, so a kind that does not match the
        // target's or argument's type throws ClassCastException.
        if (kind == 0) {
            val showConfirmDialog = p1 as Boolean
            target as CertificatesUploadBottomSheet
            if (showConfirmDialog) {
                target.deleteCertificate()
            } else {
                // When no confirmation is requested, a confirmation dialog is built whose primary
                // button listener is given the sheet as its target, and the dialog is launched
                // instead of deleting.
                val listener2 = PrimaryButtonListener(target)
                val dialogConfig = DialogFragmentConfig(
                    false,
                    ResourceText.getString(2131951902),
                    ResourceText.getString(2131951901),
                    false,
                    false,
                    ResourceText.getString(2131952331),
                    ResourceText.getString(2131951807),
                    listener2,
                    null,
                    false
                )

                CraftsmenDialogFragment.launch(dialogConfig)
            }
        } else {
            target as ConversationTask
            target.handleUrlAction(p1 as String)
        }
    }
}
