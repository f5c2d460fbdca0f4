package unnamed

/**
 * The generic reading of the flattened name GraphicsLayerUpdater (SourceProvider2's read-only source of a
 * nullable value): Compose's read-only [androidx.compose.runtime.State]. The graphics layer block keeps its name.
 */
typealias GraphicsLayerSource<T> = androidx.compose.runtime.State<T>
