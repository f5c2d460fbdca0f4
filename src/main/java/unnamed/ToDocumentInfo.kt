package unnamed

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile

/** The single document behind this content URI (throws where the platform gives none). */
fun Uri.toDocumentInfo(context: Context): DocumentFile = requireNotNull(DocumentFile.fromSingleUri(context, this))

/** The document's display name, or null when the provider has none. */
fun DocumentFile.displayName(): String? = name
