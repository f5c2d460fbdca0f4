/*
 * Shows a bottom sheet that asks the user to upload either an identity document or another
 * certificate, lets them pick files, and closes itself when the upload state calls for it.
 * onCreate hands the upload type and pair id to the UploadViewModel before any content matters. If
 * either value is missing, it schedules a dismiss instead. The composable content picks one of two
 * text layouts from the type's certificate identifier, then shows the upload button and a dismiss
 * observer, both bound to the view model's toggleState. The button only opens the file chooser,
 * and its result goes to a FilePickerCallback built around this fragment.
 */
package de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.certificates.upload

import android.os.Bundle

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed

import de.talrato.profis.partner.plugin.craftsmen.R
import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.BaseBottomSheetFragment
import de.talrato.profis.partner.plugin.craftsmen.features.quoting.qbl.certificates.upload.domain.CertificatesUploadType

import javax.inject.Inject

import kotlinx.coroutines.launch

import unnamed.BuildFlags
import unnamed.BundleArgumentProperty
import unnamed.CraftsmenViewModelFactory
import unnamed.FileChooserContract
import unnamed.FilePickerCallback
import unnamed.HtmlBullets
import unnamed.LocalColors
import unnamed.LocalTypography
import unnamed.MimeType
import unnamed.ModifierTransform
import unnamed.UploadButton
import unnamed.UploadStateObserver
import unnamed.UploadViewModel
import unnamed.isNotNullOrEmpty
import unnamed.logInfo
import unnamed.textSecondary
import unnamed.body
import unnamed.textPrimary
import unnamed.title

class QblCertificatesUploadBottomSheet : BaseBottomSheetFragment() {

    /**
     * Declared nullable because the sheet can be opened without it; onCreate then dismisses, and
     * content treats null as the generic certificate layout with an empty headline.
     */
    internal var certificatesUploadType: CertificatesUploadType? by BundleArgumentProperty(null)

    internal var pairPublicId: String? by BundleArgumentProperty(null)

    override val dismissible = true

    override fun isDraggable() = true

    @Inject
    lateinit var viewModelFactory: CraftsmenViewModelFactory

    /**
     * Created lazily through the injected factory, so viewModelFactory has to be set before
     * viewModel is first read; in this class that first read is in onCreate.
     */
    internal val viewModel: UploadViewModel by viewModels { viewModelFactory }

    /**
     * registerForActivityResult must be called while the fragment is being initialized, before it
     * reaches STARTED, which is why this is a property initializer and not a call made from the
     * click handler.
     */
    internal val certificatePicker = registerForActivityResult(FileChooserContract(), FilePickerCallback(this))

    /**
     * Kept in a field so that every createContent call returns the same lambda instance.
     */
    private val sheetContent: @Composable ModifierTransform.() -> Unit = {
        content()
    }

    override fun createContent(): @Composable ModifierTransform.() -> Unit = sheetContent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Local copies let the null checks below smart-cast, which the delegated mutable
        // properties themselves cannot do.
        val certificatesUploadType = certificatesUploadType
        val pairPublicId = pairPublicId
        // Both values are needed: a null type or a null or empty pair id takes the dismiss branch,
        // and the view model is left without either value.
        if (certificatesUploadType != null && pairPublicId.isNotNullOrEmpty()) {
            this.viewModel.setCertificatesUploadType(certificatesUploadType)
            this.viewModel.setPairPublicId(pairPublicId)
        } else {
            if (BuildFlags.DEBUG) {
                logInfo("[craftsmen][CertificatesUploadBottomSheet] Missing certificatesUploadType or pairPublicId -> dismiss BottomSheet")
            }
            // Dismiss as soon as the sheet has reached the resumed state
            lifecycleScope.launch {
                // withResumed runs the block at once if the sheet is already resumed, and
                // otherwise suspends until it is, so dismiss runs on a started sheet rather than
                // during creation.
                withResumed {
                    dismiss()
                }
            }
        }
    }

    @Composable
    private fun content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // Only this exact identifier selects the identity layout; any other identifier, or a
            // null type, falls through to the generic certificate text.
            if (certificatesUploadType?.certificateIdentifier == "craftsmen_identity_document") {
                renderIdentityDocumentContent()
            } else {
                renderCertificateContent()
            }

            Spacer(Modifier.height(16.dp))

            renderSubmitButton()

            Spacer(Modifier.height(30.dp))

            // Placed after the button so that both composables observe the same toggleState on
            // each recomposition.
            observeDismissState()

            Spacer(Modifier.height(20.dp))
        }
    }

    @Composable
    private fun renderIdentityDocumentContent() {
        val dialogTitle = stringResource(R.string.craftsmen_certificates_upload_sheet_dialog_title_identity_document)

        Text(
            text = dialogTitle,
            modifier = Modifier.fillMaxWidth(),
            style = LocalTypography.current.title,
            color = LocalColors.current.textPrimary
        )

        Spacer(Modifier.height(4.dp))

        val dialogSubtitle = stringResource(R.string.craftsmen_certificates_upload_sheet_dialog_text_line_1_identity_document)

        Text(
            text = dialogSubtitle,
            modifier = Modifier.fillMaxWidth(),
            style = LocalTypography.current.body,
            color = LocalColors.current.textSecondary
        )

        Spacer(Modifier.height(4.dp))

        // The bullet list sits between the subtitle and the closing text, with 4 dp gaps on each
        // side.
        renderRequirementList()

        Spacer(Modifier.height(4.dp))

        val dialogText = stringResource(R.string.craftsmen_certificates_upload_sheet_dialog_text_line_2_identity_document)

        Text(
            text = dialogText,
            modifier = Modifier.fillMaxWidth(),
            style = LocalTypography.current.body,
            color = LocalColors.current.textSecondary
        )
    }

    @Composable
    private fun renderRequirementList() {
        // Three fixed requirement lines, each given its own bullet prefix by
        // renderCertificateItem.
        renderCertificateItem(stringResource(R.string.craftsmen_certificates_upload_sheet_dialog_text_item_3_identity_document))
        renderCertificateItem(stringResource(R.string.craftsmen_certificates_upload_sheet_dialog_text_item_4_identity_document))
        renderCertificateItem(stringResource(R.string.craftsmen_certificates_upload_sheet_dialog_text_item_5_identity_document))
    }

    @Composable
    private fun renderCertificateContent() {
        // The type's headline fills the format argument of the title string; without a type an
        // empty string is passed, so the title shows only the fixed part.
        val dialogTitle = stringResource(
            R.string.craftsmen_certificates_upload_detail_sheet_dialog_title,
            certificatesUploadType?.headline ?: ""
        )

        Text(
            text = dialogTitle,
            modifier = Modifier.fillMaxWidth(),
            style = LocalTypography.current.title,
            color = LocalColors.current.textPrimary
        )

        Spacer(Modifier.height(4.dp))

        val dialogText = stringResource(R.string.craftsmen_certificates_upload_sheet_dialog_text)

        Text(
            text = dialogText,
            modifier = Modifier.fillMaxWidth(),
            style = LocalTypography.current.body,
            color = LocalColors.current.textSecondary
        )
    }

    @Composable
    private fun renderCertificateItem(text: String) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {

            Text(
                text = HtmlBullets.getBulletSpanned().toString(),
                modifier = Modifier.widthIn(min = 12.dp),
                style = LocalTypography.current.body,
                color = LocalColors.current.textSecondary
            )

            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                style = LocalTypography.current.body,
                color = LocalColors.current.textSecondary
            )
        }
    }

    @Composable
    private fun renderSubmitButton() {
        // The button's look follows toggleState, while the click only opens the chooser.
        UploadButton(viewModel.toggleState) {
            // The upload itself starts from the picker result, not from this click.
            // The document chooser without a camera capture: several files of every supported type.
            certificatePicker.launch(FileChooserContract.Config(null, true, MimeType.SUPPORTED_TYPES.map { it.mimeTypeTag }))
        }
    }

    @Composable
    private fun observeDismissState() {
        // remember keeps the flag across recompositions, so one composition of this observer calls
        // dismiss at most once even if the callback fires again.
        var wasSheetDismissed by remember { mutableStateOf(false) }
        UploadStateObserver(viewModel.toggleState) {
            // Guards against a second dismiss call when the observer reports the state more than
            // once.
            if (!wasSheetDismissed) {
                wasSheetDismissed = true
                dismiss()
            }
        }
    }
}
