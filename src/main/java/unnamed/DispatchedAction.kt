/*
 * Runs one of two actions on an untyped target, chosen by tag. Tag 0 launches the certificate
 * upload sheet's picker, and any other tag restarts a conversation task's unhire job.
 */
package unnamed

import android.net.Uri
import de.talrato.profis.partner.plugin.craftsmen.features.profile.certificates.upload.CertificatesUploadBottomSheet
import kotlinx.coroutines.launch

class DispatchedAction(val target: Any, val tag: Int) : Function0<Unit> {

    override fun invoke() {
        when (tag) {
            0 -> {
                val sheet = target as CertificatesUploadBottomSheet
                val launcher = sheet.resultLauncher
                val application = ApplicationHolder.getApplicationOrNull()
                // Stays null when there is no application, no directory or no temp file; the
                // picker is then launched without a capture URI.
                var uri: Uri? = null
                application?.let { app ->
                    CraftsmenFileStore.createTimestampedDirectory().getOrNull()?.let { directory ->
                        CraftsmenFileStore.createTempFile("Foto_", FileExtension.JPG.extension, directory)?.let { file ->
                            uri = FileUriUtils.getFileUri(app, file)
                        }
                    }
                }
                val uploadType = sheet.certificatesUploadType2
                // The flag is false only for the identity document type; a null upload type gives
                // true.
                launcher.launch(UploadPicker.Config(uri, uploadType?.certificateIdentifier != "craftsmen_identity_document", MimeType.SUPPORTED_TYPES.map {
                    it.mimeTypeTag
                }))
            }
            else -> {
                val task = target as ConversationTask
                // The previous job is cancelled before a new one is stored, so repeated calls
                // replace the job rather than stack it.
                task.unhireJob?.cancel(null)
                task.unhireJob = ViewModelScopes.viewModelScope(task).launch(block = SyncTaskCoroutine(task, null))
            }
        }
    }
}
