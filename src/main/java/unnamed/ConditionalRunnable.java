/*
 * Applies a conditional property change on the measurement engine, removing the property when its
 * value is null and setting it otherwise.
 */
package unnamed;

public final class ConditionalRunnable implements Runnable {
    public final ConditionalProperty request;
    public final AppMetadata conditionalEventRunnable;
    public final MeasurementService owner;

    public ConditionalRunnable(MeasurementService service, ConditionalProperty property, AppMetadata metadata) {
        this.request = property;
        this.conditionalEventRunnable = metadata;
        this.owner = service;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The engine is initialised before either branch, since both operate on its stored state.
        this.owner.engine.ensureInitialized();
        Object value = this.request.property.getValue();
        // A null value means removal, so any non-null value, including zero or an empty string, is
        // a set.
        if (value == null) {
            this.owner.engine.removeConditionalProperty(this.request, this.conditionalEventRunnable);
        } else {
            this.owner.engine.setConditionalProperty(this.request, this.conditionalEventRunnable);
        }
    }
}
