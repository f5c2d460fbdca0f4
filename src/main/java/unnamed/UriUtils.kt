package unnamed

import android.net.Uri
import coil3.Uri as SearchEntry
import coil3.toUri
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
fun fileUri(path: String?): SearchEntry =
    // A null path yields the bare link "file:" with a null path (coil's public Uri factory).
    SearchEntry(scheme = "file", path = path, separator = Constants.UriSeparator)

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
 * Splits [uri] into scheme, authority, path, query and fragment and percent-decodes each part
 * (coil's public String.toUri with the platform separator).
 */
fun parseUri(uri: String): SearchEntry = uri.toUri(Constants.UriSeparator)

/** [parseUri] of this string. */
@JvmName("parseUriOf")
fun String.parseUri(): SearchEntry = parseUri(this)
