package de.talrato.profis.partner.plugin.craftsmen.features.profile.certificates.upload

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import de.talrato.profis.partner.plugin.craftsmen.R
import de.talrato.profis.partner.plugin.craftsmen.common.base.bottomsheet.BaseBottomSheetFragment
import de.talrato.profis.partner.plugin.craftsmen.features.profile.certificates.upload.domain.CertificatesUploadType
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import unnamed.BundleArgumentProperty
import unnamed.CertificateUploadCheck
import unnamed.CertificatesUploadViewModel
import unnamed.CraftsmenViewModelFactory
import unnamed.DispatchedAction
import unnamed.LocalColors
import unnamed.LocalTypography
import unnamed.UploadButton
import unnamed.UploadPicker
import unnamed.textSecondary
import unnamed.body
import unnamed.textPrimary
import unnamed.title

/**
 * Uploads the pages of one profile certificate. The sheet is shown with [certificatesUploadType]
 * set and closes itself without it.
 */
class CertificatesUploadBottomSheet : BaseBottomSheetFragment() {

    internal var certificatesUploadType: CertificatesUploadType? by BundleArgumentProperty(null)

    /** [certificatesUploadType] under the name the picker launch (DispatchedAction) reads it by. */
    internal val certificatesUploadType2: CertificatesUploadType? get() = certificatesUploadType

    override val shouldInjectDependencies: Boolean
        get() = true

    @Inject
    lateinit var viewModelFactory: CraftsmenViewModelFactory

    val viewModel: CertificatesUploadViewModel by viewModels { viewModelFactory }

    /**
     * Registered in a property initializer, before the fragment is created, as the Activity Result
     * API requires. The picked pages go to the view model.
     */
    val resultLauncher = registerForActivityResult(UploadPicker()) { uris -> viewModel.addFiles(uris) }

    /**
     * The check warns once about too few pages; a second tap on submit uploads anyway.
     */
    private val submitCheck = CertificateUploadCheck(this, Ref.BooleanRef())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val certificatesUploadType = certificatesUploadType
        if (certificatesUploadType != null) {
            viewModel.setCertificatesUploadType(certificatesUploadType)
        } else {
            // Nothing to upload: close as soon as the sheet is resumed.
            lifecycleScope.launch { withResumed { dismiss() } }
        }
    }

    override fun createContent(): @Composable ColumnScope.() -> Unit = {
        Column(Modifier.fillMaxWidth()) {
            RenderUploadInfo()
            Spacer(Modifier.height(16.dp))
            UploadButton(viewModel.toggleState, DispatchedAction(this@CertificatesUploadBottomSheet, 0))
            Spacer(Modifier.height(16.dp))
            UploadButton(viewModel.submitState, submitCheck)
            Spacer(Modifier.height(30.dp))
        }
    }

    @Composable
    fun RenderUploadInfo() {
        Text(
            text = stringResource(
                R.string.craftsmen_certificates_upload_detail_sheet_dialog_title,
                certificatesUploadType?.headline ?: "",
            ),
            modifier = Modifier.fillMaxWidth(),
            style = LocalTypography.current.title,
            color = LocalColors.current.textPrimary,
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = stringResource(R.string.craftsmen_certificates_upload_sheet_dialog_text),
            modifier = Modifier.fillMaxWidth(),
            style = LocalTypography.current.body,
            color = LocalColors.current.textSecondary,
        )
    }

    /**
     * Drops the certificate's picked pages from the upload and closes the sheet.
     */
    fun deleteCertificate() {
        viewModel.deleteCertificate()
        dismiss()
    }

    companion object {
        /** The sheet's delegated properties, the static field the compiled restart lambda (ActionLambda.java) reads. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf(CertificatesUploadBottomSheet::certificatesUploadType)
    }
}
