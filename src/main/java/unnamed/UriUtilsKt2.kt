/*
 * URI helpers: one finds the path segment after a given one, one gets a file name and logs any
 * failure before returning null, and one gets a MIME type from a file's detected extension.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri

/**
 * Uses the first match; for path /a/b/c, "b" gives "c", while "c" gives null because the
 * out-of-range read is caught.
 */
fun Uri.nextPathSegment(previousPath: String): String? {
    val previousPathIndex = pathSegments.indexOf(previousPath)
    return if (previousPathIndex < 0) {
        null
    } else {
        runCatching {
            pathSegments[previousPathIndex + 1]
        }.getOrNull()
    }
}

fun Uri.getFileName(context: Context): String? {
    return runCatching {
        when {
            // Content-scheme URIs go through ContentUriResolver, and all others go through
            // UriUtils.toFile.
            scheme == ContentResolver.SCHEME_CONTENT -> {
                ContentUriResolver.fromUri(this, context).name
            }

            else -> {
                UriUtils.toFile(this).name
            }
        }
    }.onFailure {
        val simpleName = it.javaClass.simpleName
        StringOutlines.substring(simpleName, 23, 0, "substring(...)")
        val message = "$simpleName while trying to find out filename for uri"
        if (FeatureFlags.logEnabled) {
            DebugLog.log("[Events] $message", it)
        }
    }.getOrNull()
}

fun Uri.resolveFileType(context: Context): MimeType? {
    val file = this

    if (!UriFileUtils.fileExists(file)) return null

    return when (UriFileUtils.detectFileType(file, context)) {
        // JPG and JPEG both map to JPEG; extensions not listed here, and files that do not exist,
        // give null.
        FileExtension.JPG -> MimeType.JPEG

        FileExtension.JPEG -> MimeType.JPEG

        FileExtension.PNG -> MimeType.PNG

        FileExtension.BMP -> MimeType.BMP

        FileExtension.PDF -> MimeType.PDF

        FileExtension.CSV -> MimeType.CSV

        FileExtension.XLS -> MimeType.EXCEL

        FileExtension.XLSX -> MimeType.XLSX

        FileExtension.RTF -> MimeType.RTF

        FileExtension.GIF -> MimeType.GIF

        else -> null
    }
}
