package unnamed

/**
 * An offset mapping that hands every offset on to [wrappedMapping] and carries the lengths of the
 * original and the transformed text beside it (mapOffsets in OffsetMappingKt returns one).
 */
class SimpleOffsetMapping(
    val wrappedMapping: OffsetMapping,
    val original: Int,
    val transformed: Int,
) : OffsetMapping by wrappedMapping
