package unnamed

import android.net.Uri

/**
 * Holds utility functions for working with URIs and paths.
 */
object UriUtils {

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
