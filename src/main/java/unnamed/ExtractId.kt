package unnamed

/**
 * [IdExtractor.extractId] on an app link's URL: the path segment carrying [key], or null; a
 * missing id is logged when [shouldEncode] (the extractor's printOnFail) is set.
 */
internal fun String.extractId(key: AppLinkParam, shouldEncode: Boolean): String? =
    IdExtractor.extractId(this, key, shouldEncode)

/**
 * The same id under the flag name the viewing-appointment links pass (isQueryParam, the extractor's
 * printOnFail), as a String: empty when the id is missing. The defaulted [unused] only sets this
 * overload apart; positional callers keep the first form.
 */
@JvmName("extractIdOrEmpty")
internal fun String.extractId(key: AppLinkParam, isQueryParam: Boolean, unused: Unit = Unit): String =
    IdExtractor.extractId(this, key, isQueryParam).orEmpty()
