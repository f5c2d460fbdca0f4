package unnamed

/**
 * [IdExtractor.extractId] on an app link's URL: the path segment carrying [key], or null; a
 * missing id is logged when [shouldEncode] (the extractor's printOnFail) is set.
 */
internal fun String.extractId(key: AppLinkParam, shouldEncode: Boolean): String? =
    IdExtractor.extractId(this, key, shouldEncode)
