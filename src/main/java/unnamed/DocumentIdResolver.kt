package unnamed

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile

/** The document that a content [Uri] names, looked up through androidx DocumentFile. */
object DocumentIdResolver {
    fun resolve(uri: Uri, context: Context): Document = Document(DocumentFile.fromSingleUri(context, uri))

    /** A single document: whether it exists, and the name the provider shows for it. */
    class Document(private val file: DocumentFile?) {
        fun exists(): Boolean = file?.exists() == true

        val displayName: String? get() = file?.name
    }
}
