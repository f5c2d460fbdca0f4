/*
 * Defers a call on the owner that sets measurement enabled to the captured Boolean, always with
 * true as the second argument, until run executes.
 */
package unnamed;

public final class DeferredSetter implements Runnable {

    public final Boolean value;

    public final MeasurementOwner owner;

    public DeferredSetter(MeasurementOwner measurementOwner, Boolean value) {
        this.value = value;
        this.owner = measurementOwner;
    }

    @Override
    public final void run() {
        this.owner.setMeasurementEnabled(this.value, true);
    }
}
