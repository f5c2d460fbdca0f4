/*
 * Implements DurationScheduler by clamping the y part of a packed offset with boundsClamp and
 * repacking it with x set to zero. Clamping happens only when clampEnabled is true and the source
 * matches ScrollSource 1. clampDuration handles positive y and scaleDuration negative y. delayFor
 * maps the y velocity through velocityMapper.
 */
package unnamed

class ClampedFlingAnimation(
  @JvmField val boundsClamp: (Float) -> Float,
  @JvmField val velocityMapper: suspend (Float) -> Float,
  @JvmField val clampEnabled: Boolean,
) : DurationScheduler {
  override fun clampDuration(width: Long, height: Long, source: Int): Long {
    // A y of exactly zero returns 0L here and in scaleDuration, so boundsClamp never sees it.
    if (!clampEnabled || !ScrollSource.matches(source, 1) || OffsetBits.y(height) <= 0F) return 0L
    return OffsetPacker.pack(0F, boundsClamp(OffsetBits.y(height)))
  }

  override suspend fun delayBetween(start: Long, end: Long): PxPerSecond {
    return FlingDefaults.postFling()
  }

  override fun scaleDuration(factor: Int, value: Long): Long {
    // Same as clampDuration, but only for negative y.
    if (!clampEnabled || !ScrollSource.matches(factor, 1) || OffsetBits.y(value) >= 0F) return 0L
    return OffsetPacker.pack(0F, boundsClamp(OffsetBits.y(value)))
  }

  override suspend fun delayFor(duration: Long): PxPerSecond {
    return PxPerSecond(
      VelocityPacker.pack(0F, velocityMapper(PxPerSecond.y(duration)))
    )
  }
}
