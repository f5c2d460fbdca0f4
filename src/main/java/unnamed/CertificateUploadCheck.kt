package unnamed

import android.content.ContextWrapper
import de.talrato.profis.partner.plugin.craftsmen.common.base.dialog.predefined.CraftsmenDialogFragment
import de.talrato.profis.partner.plugin.craftsmen.features.profile.certificates.upload.CertificatesUploadBottomSheet
import kotlin.jvm.internal.Ref

/**
 * The warning's "Upload again" button: kind 0 opens the sheet's file picker again, as its upload button does
 * (DispatchedAction kind 0).
 */
private fun UploadDialogAction(sheet: CertificatesUploadBottomSheet, kind: Int): () -> Unit = DispatchedAction(sheet, kind)

/**
 * Warns once when fewer certificates are uploaded than the selected type expects,
 * otherwise hands the upload on to the view model.
 */
internal class CertificateUploadCheck(
    @JvmField val sheet: CertificatesUploadBottomSheet,
    @JvmField val shown: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        // The warning shows only while shown is false; once set, the next call goes straight to
        // submit even with too few files.
        if (sheet.certificatesUploadType?.expectedPages.orZero() > sheet.viewModel.currentState().uploadedFiles.size && !shown.element
        ) {
            val action = UploadDialogAction(sheet, 0)
            val title = getStringRes(R.string.dialog_certificates_not_plausible_title)
            // Prefers the current activity for the string lookup, falls back to the app context
            // and throws if both are null.
            val context: ContextWrapper = requireNotNull(CurrentActivityHolder.get() ?: AppContextHolder.get())
            val message = context.resources.getString(
                R.string.dialog_certificates_not_plausible_description,
                sheet.certificatesUploadType?.headline
            )
            val b = DialogFragmentConfig(
                true,
                title,
                message,
                true,
                false,
                getStringRes(R.string.dialog_certificates_not_plausible_upload),
                getStringRes(2131951816),
                action,
                null,
                false
            )
            CraftsmenDialogFragment.showDialog(b)
            // Set after showing, so a repeated tap proceeds to upload instead of warning again.
            shown.element = true
        } else {
            sheet.viewModel.submit(DialogLambda(sheet, 0))
        }
    }
}
