/*
 * Immutable pair of a long timestamp and a double value.
 */
package unnamed;

public final class TimedValue {
    public final long timestamp;
    public final double value;

    public TimedValue(long timestamp, double value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
