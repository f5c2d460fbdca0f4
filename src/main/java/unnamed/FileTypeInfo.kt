package unnamed

import android.content.Context
import android.net.Uri

/** The file's type by its header bytes ([detectFileType]) under the name FileImporter calls; null when unknown. */
internal fun getFileType(uri: Uri, context: Context): FileType? = UriFileUtils.detectFileType(uri, context)

/** The file's type whose [FileExtension.extension] is the name suffix (as UriMetadata.getExtensionInfo gives it). */
internal fun getMimeTypeInfo(uri: Uri, context: Context): FileExtension? = UriMetadata.getExtensionInfo(uri, context)
