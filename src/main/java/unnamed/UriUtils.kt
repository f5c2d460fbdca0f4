@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.net.Uri
import coil3.Uri as SearchEntry
import kotlin.text.indexOf

/**
 * Holds utility functions for working with URIs and paths.
 */
object UriUtils {

    /** The local file of a file-scheme URI (any other scheme throws IllegalArgumentException). */
    @JvmStatic
    fun toFile(uri: Uri): java.io.File = with(UriUtils2) { uri.toFile() }

    /** The size in bytes of the file behind [uri]; 0 when unknown. */
    @JvmStatic
    fun getFileSize(uri: Uri): Long = unnamed.getFileSize(uri)

    /** The path segment that follows [segment] in [uri], or null when there is none. */
    @JvmStatic
    fun getSegmentAfter(uri: Uri, segment: String): String? {
        val segments = uri.pathSegments
        val index = segments.indexOf(segment)
        return if (index >= 0 && index + 1 < segments.size) segments[index + 1] else null
    }

    /**
     * Checks if a URI's path matches a list of path patterns.
     *
     * This function replaces all `{..}` groups in the patterns with `.*?` before matching,
     * allowing for dynamic path segments.
     */
    fun matchesPathPattern(uri: Uri, pathPatterns: List<String>): Boolean {
        // Each {..} group becomes a lazy .*?, so /jobs/{id}/offer matches /jobs/42/offer. The
        // whole path must match.
        return pathPatterns.any { path ->
            val regexString = path.replace("\\{.*?\\}".toRegex(), ".*?")
            // A null path counts as no match. f0 is applied with "/banner" before matching.
            uri.path
                ?.f0("/banner")
                ?.matches(regexString.toRegex()) == true
        }
    }

    /**
     * Creates an "asset" Uri.
     */
    fun assetUri(assetPath: String): Uri {
        return Uri.parse("file:///android_asset/$assetPath")
    }

    /**
     * Removes the plink prefix from a URI if it exists.
     *
     * @param uri The URI to strip.
     * @return A new Uri with the "plink" segment removed.
     */
    fun stripPlinkPrefix(uri: Uri): Uri {
        // Only a leading plink segment is dropped. For example, /plink/jobs/7 becomes /jobs/7.
        val newSegments = if (uri.pathSegments?.firstOrNull() == "plink") {
            uri.pathSegments?.drop(1)
        } else {
            uri.pathSegments
        }

        // Only the scheme, authority, encoded query and path segments carry over. The segments are
        // encoded again by appendPath.
        return Uri.Builder()
            .scheme(uri.scheme)
            .authority(uri.authority)
            .encodedQuery(uri.encodedQuery)
            .apply { newSegments?.forEach { appendPath(it) } }
            .build()
    }
}

/**
 * Builds a `file:` [SearchEntry] whose path is [path].
 */
fun fileUri(path: String?): SearchEntry {
    val link = buildString {
        append("file")
        append(':')
        if (path != null) append(path)
    }
    // A null path yields the bare link "file:" with a null path.
    return SearchEntry(link, Constants.UriSeparator, "file", null, path, null, null)
}

/**
 * Joins the path segments of this [SearchEntry] with its separator, keeping a leading
 * separator if the path starts with one. Returns null when there are no segments.
 */
fun SearchEntry.joinPath(): String? {
    val split = splitPath()
    if (split.isEmpty()) return null
    // Not null here, because splitPath returns an empty list when the path is null.
    val link = path!!
    // Only a leading separator is kept, so "/a//b/" with separator "/" gives "/a/b".
    val separator = if (link.startsWith(this.separator)) {
        this.separator
    } else {
        // The path segments are not directly prepended by an uri separator
        ""
    }
    return split.joinToString(prefix = separator, separator = this.separator)
}

/**
 * Splits the path of this [SearchEntry] at `/` into its non-empty segments.
 */
fun SearchEntry.splitPath(): List<String> {
    val link = path ?: return emptyList()
    val substring = mutableListOf<String>()
    // Starts at -1 so the first increment lands on 0; later increments step past the slash just
    // found.
    var index = 0 - 1
    while (index < link.length) {
        index++
        var indexOf = link.indexOf('/', index)
        if (indexOf == -1) indexOf = link.length
        val part = link.substring(startIndex = index, endIndex = indexOf)
        if (part.isNotEmpty()) substring += part
        index = indexOf
    }
    return substring
}

/**
 * Percent-decodes [raw], using [ba] as the buffer for the decoded bytes.
 * Returns [raw] itself when nothing was decoded.
 */
fun percentDecode(raw: String, ba: ByteArray): String {
    val n = raw.length

    var i = 0
    val limit = maxOf(0, n - 2)
    var p = 0

    while (true) {
        // The last two characters cannot start an escape, so they are copied as they are.
        if (i >= limit) {
            // p falls behind i only once an escape has been decoded, so equal positions mean raw
            // needs no copy.
            if (i == p) return raw
            if (i >= n) return String(ba, 0, p)
        } else if (raw[i] == '%') {
            try {
                // A '%' without two parseable hex digits after it falls through and is copied
                // literally.
                ba[p] = raw.substring(startIndex = i + 1, endIndex = i + 3).toInt(16).toByte()
                p++
                i += 3
                continue
            } catch (e: NumberFormatException) {
            }
        }
        ba[p] = raw[i].code.toByte()
        p++
        i++
    }
}

/**
 * Splits [uri] into scheme, authority, path, query and fragment and percent-decodes each part.
 * The returned [SearchEntry] is coil's Uri of the decoded parts.
 */
fun parseUri(uri: String): SearchEntry {
    // Delimiters are located by '/', so a custom separator is mapped to it first.
    val formattedUri = if ((Constants.UriSeparator != "/")) uri.replace(Constants.UriSeparator, "/") else uri
    var index = 0
    var encodeScheme = true
    // Stands for an absent delimiter, so minOf falls through to the next bound.
    val maxLength = Int.MAX_VALUE

    var iFragment = -1
    var iPath = -1
    var iQuery = -1
    var iAuth = -1
    var iScheme = -1
    while (index < formattedUri.length) {
        when (formattedUri[index]) {
            0x23.toChar() -> { // #
                if (iFragment == -1) iFragment = index + 1
            }
            0x3A.toChar() -> { // :
                if (encodeScheme && iQuery == -1 && iFragment == -1) {
                    if (index + 2 < uri.length && uri[index + 1] == 0x2F.toChar() && uri[index + 2] == 0x2F.toChar()) {
                        iAuth = index + 3
                        encodeScheme = false
                        iScheme = index
                        // Together with the increment below, this steps past both slashes so
                        // neither one marks the path.
                        index += 2
                    } else if (formattedUri == uri) {
                        iPath = index + 1
                        iScheme = index
                        index = iPath
                        iAuth = index
                    }
                }
            }
            0x2F.toChar() -> { // /
                if (iPath == -1 && iQuery == -1 && iFragment == -1) {
                    // Without a scheme, a slash means the whole string up to the query is the
                    // path, starting at 0.
                    iPath = if (iAuth == -1) 0 else index
                    encodeScheme = false
                }
            }
            0x3F.toChar() -> { // ?
                if (iQuery == -1 && iFragment == -1) iQuery = index + 1
            }
            else -> Unit
        }
        index++
    }

    val fragmentEnd = minOf((if (iFragment == -1) maxLength else iFragment - 1), formattedUri.length)
    val queryEnd = minOf((if (iQuery == -1) maxLength else iQuery - 1), fragmentEnd)
    val authEnd = minOf((if (iPath != -1) iPath else maxLength), queryEnd)

    val schemePart = if (iAuth == -1) null else formattedUri.substring(startIndex = 0, endIndex = iScheme)
    val authorityPart = if (iAuth == -1) null else formattedUri.substring(startIndex = iAuth, endIndex = authEnd)
    val pathPart = if (iPath == -1) null else formattedUri.substring(startIndex = iPath, endIndex = queryEnd)
    val query = if (iQuery == -1) null else formattedUri.substring(startIndex = iQuery, endIndex = fragmentEnd)
    val fragment = if (iFragment == -1) null else formattedUri.substring(startIndex = iFragment, endIndex = formattedUri.length)

    /*
    Decode each part
     */
    val maxPartLength = listOf(
        schemePart, authorityPart, pathPart, query, fragment
    ).maxOf { it?.length ?: 0 }
    // percentDecode writes fewer than length - 2 bytes, so one buffer sized for the longest part
    // serves each part in turn.
    val ba = ByteArray(maxOf(0, maxPartLength - 2))
    val scheme = schemePart?.let { raw -> percentDecode(raw, ba) }
    val authority = authorityPart?.let { raw -> percentDecode(raw, ba) }
    val path = pathPart?.let { raw -> percentDecode(raw, ba) }
    val q = query?.let { raw -> percentDecode(raw, ba) }
    val f = fragment?.let { raw -> percentDecode(raw, ba) }

    return SearchEntry(
        data = formattedUri,
        separator = Constants.UriSeparator,
        scheme = scheme,
        authority = authority,
        path = path,
        query = q,
        fragment = f
    )
}

/** [parseUri] of this string. */
fun String.parseUri(): SearchEntry = parseUri(this)
