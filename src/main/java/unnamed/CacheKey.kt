package unnamed

/** The key of [LayoutCache]: a paragraph layout is reused for an equal [TextLayoutInput]. */
internal data class CacheKey(val layoutInput: TextLayoutInput)
