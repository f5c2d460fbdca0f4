package unnamed

import android.content.Context
import android.net.Uri

/**
 * What the upload checks read about a picked file's uri (FileUploadCoroutine2): its size, and its type with
 * the file name suffix to append. Hands on to the file helpers in UriFileUtils.kt / UriUtils.kt.
 */
internal object UriMetadata {
    /** The size in bytes of the file behind [uri]; 0 when unknown. */
    @JvmStatic
    fun getFileSize(uri: Uri): Long = UriUtils.getFileSize(uri)

    /** The type of the file behind [uri] (its [FileExtension.extension] is the suffix with its dot); null when unknown. */
    @JvmStatic
    fun getExtensionInfo(uri: Uri, context: Context): FileExtension? = UriFileUtils.detectFileType(uri, context)
}
