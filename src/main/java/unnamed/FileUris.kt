package unnamed

import android.content.Context
import android.net.Uri
import java.io.File

/** content:// URIs of the app's files (FileUriUtils), under the name the photo pickers use. */
object FileUris {
    @JvmStatic
    fun fromFile(context: Context, file: File): Uri = FileUriUtils.getFileUri(context, file)
}
