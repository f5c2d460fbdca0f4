/*
 * Runnable that applies one PropertyUpdate to the service's store. A null property value removes
 * the property from the record found for the key; any other value sets it.
 */
package unnamed;

public final class DeferredUpdateTask implements Runnable {
    public final PropertyUpdate request;

    public final UpdateService service;

    public DeferredUpdateTask(UpdateService service, PropertyUpdate request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public final void run() {
        // Runs before the record lookup on both branches.
        this.service.store.prepareForUpdate();
        if (this.request.property.getValue() == null) {
            PropertyStore store = this.service.store;
            String key = this.request.key;
            // The key must be non-null before findRecord is called.
            Checks.checkNotNull(key);
            StoredRecord item = store.findRecord(key);
            if (item != null) {
                store.removeProperty(this.request, item);
                return;
            }
            return;
        }
        PropertyStore store2 = this.service.store;
        String key = this.request.key;
        Checks.checkNotNull(key);
        StoredRecord item = store2.findRecord(key);
        // If no record exists for the key, the update is dropped without error.
        if (item != null) {
            store2.setProperty(this.request, item);
        }
    }
}
