@file:JvmName("UriFileUtils2")

package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

/** Known file formats, created on first use. */
val fileTypes: Lazy<List<AllowedFormat>> = lazy(FileTypesSupplier())

/** Returns `true` if the file or document the [Uri] points to exists. */
fun Uri.exists(context: Context): Boolean {
    val file = path
    return when {
        // The file scheme is checked first; the raw path is used only for schemes that are neither
        // file nor content.
        scheme == ContentResolver.SCHEME_FILE -> toFile().exists()
        isContentUri() -> {
            DocumentIdResolver.resolve(this, context).exists()
        }
        file != null -> {
            // An empty path counts as a missing file.
            if (file.isNotEmpty()) {
                File(file).exists()
            } else {
                false
            }
        }
        else -> false // Non-file scheme whose path is null.
    }
}

/** Returns the file name associated with a [Uri]. */
fun Uri.getDocumentFileName(context: Context): String? {
    // Any exception, such as toFile failing on a non-file scheme, yields null.
    return try {
        when {
            isContentUri() -> {
                DocumentIdResolver.resolve(this, context).displayName
            }
            else -> toFile().name
        }
    } catch (e: Exception) {
        null
    }
}

/** Detects the format from the leading bytes; JPG and JPEG are told apart by the file name. */
fun detectAllowedFormat(uri: Uri, context: Context?): AllowedFormat? {
    context ?: return null
    val fileTypes = fileTypes.value
    // The header is read up to the longest signature; with no formats there is nothing to match,
    // so the result is null.
    val maxHeaderBytes = fileTypes.map { it.headerSize() }.maxOrNull() ?: return null
    return try {
        val headerHex = readHeaderHex(uri, context, maxHeaderBytes) ?: return null
        // The hex has two characters per byte, so a 4-byte header compares the first 8 characters,
        // and the first match in list order wins.
        val detected = fileTypes.firstOrNull { format ->
            format.signatures.contains(headerHex.subSequence(0, format.headerSize() * 2))
        }
        // The leading bytes alone do not decide between JPG and JPEG, so the file name is used;
        // without a matching extension the detected value stands.
        if (detected != AllowedFormat.JPG && detected != AllowedFormat.JPEG) {
            return detected
        }
        val name = uri.getDocumentFileName(context)
        if (name?.endsWith(AllowedFormat.JPG.extension) == true) AllowedFormat.JPG
        else if (name?.endsWith(AllowedFormat.JPEG.extension) == true) AllowedFormat.JPEG
        else detected
    } catch (_: IOException) {
        null
    }
}

/** Reads the first [maxBytes] bytes as upper-case hex, or returns `null` for other schemes. */
@Throws(IOException::class)
fun readHeaderHex(uri: Uri, context: Context, maxBytes: Int): String? {
    val inputStream: InputStream? = when {
        uri.isContentUri() -> context.contentResolver.openInputStream(uri)
        uri.scheme == ContentResolver.SCHEME_FILE -> {
            val file = uri.toFile()
            io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(FileInputStream(file), file)
        }
        else -> null
    }
    return inputStream?.use { stream ->
        val bytes = ByteArray(maxBytes)
        // A short read leaves the remaining bytes at zero, and those appear as "00" in the hex.
        stream.read(bytes)
        // Bytes are printed unsigned as two upper-case digits, so -1 becomes "FF".
        bytes.take(maxBytes).map { String.format("%02X", it) }.joinToString(separator = "")
    }
}

/** Strips the query from a [Uri]; returns `null` if that fails. */
fun Uri.stripQuery(): String? = runCatching {
    // A failure yields null instead of throwing.
    buildUpon().clearQuery().toString()
}.getOrNull()

fun Uri.isContentUri(): Boolean = scheme == ContentResolver.SCHEME_CONTENT

/** [detectAllowedFormat] of this URI. */
fun Uri.detectFileType(context: Context?): AllowedFormat? = detectAllowedFormat(this, context)
