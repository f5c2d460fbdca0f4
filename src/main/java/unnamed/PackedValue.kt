package unnamed

/** A value packed into one Long. */
@JvmInline
value class PackedValue(val packedValue: Long)
