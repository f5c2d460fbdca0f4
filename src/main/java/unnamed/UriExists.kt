package unnamed

import android.content.Context
import android.net.Uri

/** Whether the file or document [uri] points to exists ([Uri.exists] as a plain call, FileSizeChecker). */
fun uriExists(uri: Uri, context: Context): Boolean = uri.exists(context)
