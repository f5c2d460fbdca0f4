package unnamed

/**
 * [IdExtractor] under the name and parameter names the messenger appointment link reads it by: the path
 * segment that starts with the key's value, or null (logged when the third flag is set, as the other
 * craftsmen links pass it).
 */
internal object QueryExtractor {
    fun extractId(url: String, key: QueryKey, isMultiSegment: Boolean): String? =
        IdExtractor.extractId(url, key, isMultiSegment)
}
