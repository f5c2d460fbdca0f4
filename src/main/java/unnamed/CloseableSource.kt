package unnamed

/** A source that WidgetMappers.closeQuietly closes: java.io.Closeable. */
typealias CloseableSource = java.io.Closeable
