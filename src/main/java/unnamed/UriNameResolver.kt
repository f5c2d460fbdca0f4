/*
 * Uri helpers: one finds a file's name from a content or file Uri, and the other rebuilds a Uri
 * without the path segments that contain "plink".
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.core.net.toFile

fun Uri.getFileNameFromUri(context: Context?): String? =
    context?.let {
      try {
        // content Uris use the document's display name; toFile throws for schemes other than file,
        // so those give null.
        if (this.scheme == ContentResolver.SCHEME_CONTENT) {
          val documentFile = this.toDocumentInfo(context)
          return@let documentFile.displayName()
        } else {
          val file = this.toFile()
          return@let file.name
        }
      } catch (ignored: Exception) {
        return@let null
      }
    }

fun Uri.stripPlinkToken(): Uri? {
  val segments = pathSegments
  return if (segments.none { it.contains("plink") }) {
    this
  } else {
    val builder = segments.filterNot { it.contains("plink") }
    Uri.parse("$scheme://$authority")
        .buildUpon()
        ?.appendEncodedPath(builder.joinToString(separator = "/") { Uri.encode(it) })
        ?.encodedQuery(encodedQuery)
        ?.build()
  }
}

/** The functions above as statics of the file, the way the code calls them. */
object UriNameResolver {
    @JvmStatic
    fun queryFileName(uri: Uri, context: Context?): String? = uri.getFileNameFromUri(context)
}
