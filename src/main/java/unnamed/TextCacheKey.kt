package unnamed

/** The text layout cache's key ([CacheKey] of a layout input) under the name LayoutCache gives it. */
internal typealias TextCacheKey = CacheKey
