package unnamed

/**
 * Immutable pair of a sampled value and its Long timestamp.
 */
// The Long is the row's ARGB colour (CraftsmenProfileLoader builds it with `color =`).
internal data class TimestampedValue(val value: SampledValue, val color: Long)
