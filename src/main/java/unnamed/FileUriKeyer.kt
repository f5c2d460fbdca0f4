/*
 * Builds a cache key for a SearchEntry from its string form plus the modified time of the file its
 * path names, so a changed file yields a new key. The key is null in these cases: imageUrl is
 * neither null nor file, link is null, a file entry's path starts with android_asset, or the
 * enabled local value is off.
 */
package unnamed

class FileUriKeyer : CacheKeyer {
    override fun key(o: Any, options: RequestOptions): String? {
        val file = o as SearchEntry
        var result: String? = null
        var cacheKey: String? = null
        if ((file.imageUrl == null || file.imageUrl == "file") && file.link != null) {
            val hasNeededConfiguration =
                file.imageUrl != "file" || splitPath(file).firstOrNull() != "android_asset"

            if (hasNeededConfiguration) {
                if (LocalValueResolver.getLocalValue(options, LayoutDefaults2.enabledKey)) {
                    cacheKey = joinPath(file)
                }
            }
        }
        if (cacheKey != null) {
            val path = FilePath.fromString(cacheKey, false)
            val metadata = options.fileSystem.metadataOf(path)
            // The key is the entry text, a dash and the time, as in entry-1700.
            result = file.toString() + "-" + metadata.modifiedTime
        }
        return result
    }
}
