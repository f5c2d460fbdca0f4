package unnamed

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile

/** What the content resolver reports for a content [Uri]'s document: its [size] in bytes (0 when unknown). */
class ContentResolverInfo(val size: Long)

fun Uri.contentResolverInfo(context: Context): ContentResolverInfo =
    ContentResolverInfo(DocumentFile.fromSingleUri(context, this)?.length() ?: 0L)
