/*
 * Immutable record keyed by a key and a tag. It holds a time range, a count, a timestamp, a limit
 * and optional bound values. The with-methods return modified copies through the full constructor,
 * so every copy is validated again.
 */
package unnamed;

public final class UsageRecord {
   public final String key;
   public final String tag;
   public final long startMs;
   public final long endMs;
   public final long count;
   public final long timestamp;
   public final long limit;
   public final Long startValue;
   public final Long lowerBound;
   public final Long upperBound;
   public final Boolean enabled;

   /**
    * Starts with zero range, count and limit and null optionals. The zeros pass the non-negativity
    * checks, so only an empty key or tag can fail.
    */
   public UsageRecord(long timestamp, String key, String tag) {
      this(key, tag, 0L, 0L, 0L, timestamp, 0L, null, null, null, null);
   }

   /**
    * Only the timestamp changes. It is the one long the constructor does not check, so a negative
    * value is accepted.
    */
   public final UsageRecord withTimestamp(long timestamp) {
      return new UsageRecord(this.key, this.tag, this.startMs, this.endMs, this.count, timestamp, this.limit, this.startValue, this.lowerBound, this.upperBound, this.enabled);
   }

   /**
    * After the mapping, enabled is either null or true. The bounds are stored as given and are not
    * compared with each other.
    */
   public final UsageRecord withBounds(Long lowerBound, Long upperBound, Boolean enabled) {
      // A false flag is stored as null.
      Boolean storedEnabled = enabled != null && !enabled.booleanValue() ? null : enabled;
      return new UsageRecord(this.key, this.tag, this.startMs, this.endMs, this.count, this.timestamp, this.limit, this.startValue, lowerBound, upperBound, storedEnabled);
   }

   /**
    * All checks run before any field is assigned. startValue, lowerBound and upperBound may be
    * null.
    */
   public UsageRecord(String key, String tag, long startMs, long endMs, long count, long timestamp, long limit, Long startValue, Long lowerBound, Long upperBound, Boolean enabled) {
      Checks.checkNotEmpty(key);
      Checks.checkNotEmpty(tag);
      Checks.checkArgument(startMs >= 0L);
      Checks.checkArgument(endMs >= 0L);
      Checks.checkArgument(count >= 0L);
      Checks.checkArgument(limit >= 0L);
      this.key = key;
      this.tag = tag;
      this.startMs = startMs;
      this.endMs = endMs;
      this.count = count;
      this.timestamp = timestamp;
      this.limit = limit;
      this.startValue = startValue;
      this.lowerBound = lowerBound;
      this.upperBound = upperBound;
      this.enabled = enabled;
   }
}
