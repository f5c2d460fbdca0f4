/*
 * Gives a Uri its own inline value type, ContentProvider.
 */
package unnamed

import android.net.Uri

@JvmInline
internal value class ContentProvider(
    val uri: Uri
)
