/*
 * Resolves and inspects files behind content and file URIs. Content URIs are queried through
 * ContentUriInfo and the content resolver of the application from ApplicationHolder, while file
 * URIs go straight to java.io.File. Content can be copied into the portal temp directory, a type
 * can be identified from leading bytes or the MIME type, and a query parameter can be stripped.
 * UriFileUtils exposes the same functions as JVM statics.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.webkit.URLUtil
import androidx.core.net.toFile
import androidx.core.net.toUri
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * Content URIs are copied into the temp directory under their resolved file name; other URIs are
 * converted with toFile, which throws for any scheme other than file.
 */
internal fun Uri?.toLocalFile(): File? {
    if (this == null) return null
    return if (URLUtil.isContentUrl(toString())) {
        val destinationDir = File(PortalTempFiles.getTempDirectory())
        val destinationFileName =
            getFileName(this, requireNotNull(ApplicationHolder.getApplication()))
        // Rejects a URI whose file name is missing, empty or has no extension, so the copy always
        // gets a typed name.
        check(!destinationFileName.isNullOrEmpty() && File(destinationFileName).extension.isNotEmpty()) {
            "Couldn't extract file name (result: $destinationFileName) from uri: $this"
        }
        val file = File(destinationDir, destinationFileName)
        val canonicalDirPath = destinationDir.canonicalPath
        // Requires the canonical path to lie under the directory. A name like ../x.pdf fails, and
        // appending the separator stops a sibling such as tmpX from matching tmp.
        check(file.canonicalPath.startsWith(canonicalDirPath.trimEnd(File.separatorChar) + File.separator)) {
            "File name $destinationFileName resolves outside of $destinationDir for uri: $this"
        }
        // When there is no application, resolver or stream, the copy is skipped, but the File is
        // still returned.
        ApplicationHolder.getApplication()?.contentResolver
            ?.openInputStream(this)
            ?.use { input -> FileOutputStream(file).use { output -> input.copyTo(output) } }
        file
    } else {
        toFile()
    }
}

internal fun Uri?.fileExists(): Boolean {
    // Kotlin turns a null receiver into the string "null" here, so the explicit null branch below
    // decides that case.
    val urlString = this.toString()
    return when {
        this == null -> {
            false
        }

        URLUtil.isFileUrl(urlString) -> {
            toFile().exists()
        }

        URLUtil.isContentUrl(urlString) -> {
            // Returns false when there is no application or ContentUriInfo yields no info.
            ApplicationHolder.getApplication()?.let { context ->
                ContentUriInfo.of(uri = this, context)?.exists() ?: false
            }
                ?: false
        }

        else -> {
            val error = "Uri check file exists with unknown scheme: $urlString -> return false"
            if (isLoggingEnabled()) {
                logWarning(error)
            }
            false
        }
    }
}

internal fun getFileName(uri: Uri, context: Context): String? {
    return try {
        // Any exception, such as toFile on an unsupported scheme, makes the result null.
        when (uri.scheme) {
            "content" -> ContentUriInfo.of(uri, context)?.fileName()
            else -> uri.toFile().name
        }
    } catch (e: Exception) {
        null
    }
}

internal fun getFileSize(uri: Uri): Long {
    return try {
        // Returns 0 when the content info is missing or any exception is thrown.
        when (uri.scheme) {
            "content" -> ContentUriInfo.of(uri, requireNotNull(ApplicationHolder.getApplication()))?.fileSize(
            ) ?: 0L

            else -> uri.toFile().length()
        }
    } catch (e: Exception) {
        0L
    }
}

/**
 * Detects and determines the [FileExtension] of a given file based on its signature (Magic Number) located at the file's beginning.
 *
 *
 * @param uri The [Uri] representing the file to be analyzed.
 * @param context The [Context] of the application.
 *
 */
@Suppress("ReturnCount")
internal fun detectFileType(uri: Uri, context: Context?): FileExtension? {
    // Returns null without a context or when FileExtension.getAll is empty.
    if (context == null) return null
    // Reads enough bytes for the longest signature, so one header read serves every type.
    val maxHeaderLength = FileExtension
        .getAll()
        .map { it.headerLength() }
        .maxOrNull() ?: return null
    return try {
        val hex = readFileHeader(uri, context, maxHeaderLength) ?: return null
        log(message = "$uri header=$hex")
        // Each type compares its own header length as hex digits (two per byte) against its
        // signatures; the first match in getAll order wins.
        val detectedFileExtension: FileExtension? = FileExtension.getAll().firstOrNull {
            val length = it.headerLength() * 2
            it.signatures().contains(hex.subSequence(0, length))
        }
        // JPG and JPEG are told apart by the extension of the file name
        if (detectedFileExtension == FileExtension.JPG || detectedFileExtension == FileExtension.JPEG) {
            val fileName = getFileName(uri, context)
            return when {
                fileName?.endsWith(FileExtension.JPG.extension()) == true -> FileExtension.JPG
                fileName?.endsWith(FileExtension.JPEG.extension()) == true -> FileExtension.JPEG
                else -> detectedFileExtension
            }
        }
        return detectedFileExtension
    } catch (e: IOException) {
        null
    }
}

@Suppress("NestedBlockDepth")
@Throws(IOException::class)
internal fun readFileHeader(uri: Uri, context: Context, headerLength: Int): String? {
    // Only content and file schemes are opened; any other scheme gives a null header.
    val inputStream = when (uri.scheme) {
        "content" -> {
            context.contentResolver.openInputStream(uri)
        }

        "file" -> {
            val file = uri.toFile()
            FileInputStream(file)
        }

        else -> null
    }
    // The stream is closed by use. The result is upper-case hex, two digits per byte, so bytes
    // 0x0A and 0xFF give 0AFF.
    return inputStream?.use { stream ->
        val buffer = ByteArray(headerLength)
        stream.read(buffer)
        buildString {
            for (i in 0 until headerLength) {
                append(String.format("%02X", buffer[i]))
            }
        }
    }
}

/**
 * Plain substring match on the host, so any host containing either word matches; a missing host
 * never matches.
 */
internal fun Uri.isSpecialHostUri() = host.orEmpty().contains("examplevendor") || host.orEmpty().contains("adjust")

internal fun Uri.isSupportedFileType(): Boolean {
    val uriScheme = scheme ?: return false
    return when {
        // Content URIs are judged by the resolver's MIME type and other URIs by their file
        // signature. An unknown MIME type becomes an empty string and is not an image.
        uriScheme.startsWith("content") -> {
            MimeType(
                rawMimeType = ApplicationHolder.getApplication()?.contentResolver?.getType(this).orEmpty()
            ).isImage()
        }

        else -> FileExtension.getSupportedTypes().contains(detectFileType(this, ApplicationHolder.getApplication()))
    }
}

internal fun Uri.isPdfUri(): Boolean {
    // Same split as isSupportedFileType: content URIs compare their MIME type with pdf, and other
    // URIs must have the PDF signature.
    val uriScheme = scheme ?: return false
    return when {
        uriScheme.startsWith("content") -> {
            MimeType(ApplicationHolder.getApplication()?.contentResolver?.getType(this).orEmpty()) ==
                    MimeType.pdf
        }

        else -> listOf(FileExtension.PDF).contains(detectFileType(this, ApplicationHolder.getApplication()))
    }
}

internal fun Uri.removeActiveProfileParam(): Uri {
    // Rebuilds the query without active_profile, keeping the order of the remaining names.
    // getQueryParameter returns only the first value, so a repeated name keeps one value.
    var newQuery = buildUpon().clearQuery()
    queryParameterNames
        .filter { it != "active_profile" }
        .forEach {
            newQuery = newQuery.appendQueryParameter(it, getQueryParameter(it))
        }
    // The fragment is parsed as a URI and stripped the same way, so #/path?active_profile=1&x=2
    // becomes #/path?x=2.
    fragment
        ?.toUri()
        ?.let {
            newQuery = newQuery.encodedFragment(it.removeActiveProfileParam().toString())
        }
    return newQuery.build()
}

/** The functions above as statics of the file, the way the code calls them. */
internal object UriFileUtils {
    @JvmStatic fun toLocalFile(uri: Uri?): File? = uri.toLocalFile()

    @JvmStatic fun fileExists(uri: Uri?): Boolean = uri.fileExists()

    @JvmStatic fun getFileName(uri: Uri, context: Context): String? = unnamed.getFileName(uri, context)

    @JvmStatic fun detectFileType(uri: Uri, context: Context?): FileExtension? = unnamed.detectFileType(uri, context)

    @JvmStatic fun isSupportedFileType(uri: Uri): Boolean = uri.isSupportedFileType()

    @JvmStatic fun isPdfUri(uri: Uri): Boolean = uri.isPdfUri()

    /** Whether the URI's host is one of the app's own (see [isSpecialHostUri]). */
    @JvmStatic fun isInternalUri(uri: Uri): Boolean = uri.isSpecialHostUri()
}
