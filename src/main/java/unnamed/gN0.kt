package unnamed

/** Lost name of kotlinx-serialization's Encoder, for the hand-written serializers. */
typealias gN0 = kotlinx.serialization.encoding.Encoder
