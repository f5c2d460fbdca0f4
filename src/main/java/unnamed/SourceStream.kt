package unnamed

/** The upstream flow of maps that NonEmptyMapStream filters (empty maps dropped). */
typealias SourceStream = kotlinx.coroutines.flow.Flow<Map<Float, @JvmSuppressWildcards Any>>
