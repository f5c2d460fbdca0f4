package unnamed

import android.content.Context
import android.net.Uri
import java.io.File

/** Copies a picked file (its content [Uri]) into a folder of the app's storage: the copy's Uri, or the failure. */
interface AttachmentCopyHandler {
    suspend fun copyUriToFile(uri: Uri, file: File, context: Context): Outcome<Uri>
}

/** The native messenger's copy steps by mime type (AttachmentUploader.uploadAttachment). */
object AttachmentCopyHandlerFactory {

    /** PDFs are copied as they are, under their own name ([UriFileCopier]). */
    fun getPdfMimeHandler(): AttachmentCopyHandler = object : AttachmentCopyHandler {
        override suspend fun copyUriToFile(uri: Uri, file: File, context: Context): Outcome<Uri> =
            UriFileCopier().copyToInternalStorage(uri, file).fold(
                onSuccess = { Outcome.Success(it) },
                onFailure = { Outcome.Failure(it) },
            )
    }

    /** Images are compressed into the folder ([DocumentProcessor]). */
    fun getImageMimeHandler(): AttachmentCopyHandler = object : AttachmentCopyHandler {
        override suspend fun copyUriToFile(uri: Uri, file: File, context: Context): Outcome<Uri> =
            DocumentProcessor().copyUriToFile(uri, file, context)
    }
}
