package unnamed

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile

/** A content uri's document (androidx DocumentFile): whether it exists, its display name and size. */
class ContentUriInfo private constructor(private val document: DocumentFile) {
    fun exists(): Boolean = document.exists()

    fun fileName(): String? = document.name

    /** The size in bytes, 0 when unknown. */
    fun fileSize(): Long = document.length()

    companion object {
        fun of(uri: Uri, context: Context): ContentUriInfo? = DocumentFile.fromSingleUri(context, uri)?.let(::ContentUriInfo)
    }
}

/** A content uri's document (androidx DocumentFile), under the name the file name helpers use. */
object ContentUriResolver {
    fun fromUri(uri: Uri, context: Context): DocumentFile = requireNotNull(DocumentFile.fromSingleUri(context, uri))
}
