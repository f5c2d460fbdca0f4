package unnamed

/**
 * Immutable pair of a sampled value and its Long timestamp.
 */
internal class TimestampedValue(val value: SampledValue, val timestamp: Long)
