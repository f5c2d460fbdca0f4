package unnamed

/** The opt-in that implementing [StructuredDecoder] requires (its @SubclassOptInRequired marker). */
@RequiresOptIn(level = RequiresOptIn.Level.ERROR)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMarker
