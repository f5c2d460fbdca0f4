/*
 * Defers setting a measurement property until run, then hands the captured tag, metadata, value
 * and time to the owner.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {
    public final String tag;
    public final String metadata;
    public final Object value;
    public final long time;
    public final MeasurementOwner owner;

    public DelegatingRunnable(MeasurementOwner measurementOwner, String tag, String metadata, Object value, long time) {
        this.tag = tag;
        this.metadata = metadata;
        this.value = value;
        this.time = time;
        this.owner = measurementOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The owner takes time and value first, an order that differs from the constructor.
        this.owner.setProperty(this.time, this.value, this.tag, this.metadata);
    }
}
