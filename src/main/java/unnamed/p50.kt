package unnamed

/** Lost name of kotlinx-serialization's CompositeDecoder, for the hand-written serializers. */
typealias p50 = kotlinx.serialization.encoding.CompositeDecoder
