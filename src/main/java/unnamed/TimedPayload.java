/*
 * Pairs a Payload with a millisecond timestamp. The nested TimeRange separately holds a label with
 * start and end milliseconds, and neither type validates its values.
 */
package unnamed;

public final class TimedPayload {

	public final Payload payload;

	public final long timestampMillis;

	public static final class TimeRange {
		public final String label;
		public final long startMillis;
		public final long endMillis;

		public TimeRange(String label, long startMillis, long endMillis) {
			this.label = label;
			this.startMillis = startMillis;
			this.endMillis = endMillis;
		}
	}

	public TimedPayload(long timestampMillis, Payload payload) {
		this.timestampMillis = timestampMillis;
		this.payload = payload;
	}
}
