package unnamed;

import java.util.Map;

/**
 * A sorted array map whose keys are cast to field keys when it is frozen, so a key of another type
 * fails there.
 */
public final class ObjectArrayMap extends SortedArrayMap<Object, Object> {
    @Override
    public final void makeImmutable() {
        if (!immutable) {
            // Every key must be a field key; the casts check that before the map is frozen.
            for (int i = 0; i < entries.size(); i++) {
                ((ExtensionFields.FieldKey) entryAt(i).getKey()).getClass();
            }
            for (Map.Entry<Object, Object> entry : overflowEntries()) {
                ((ExtensionFields.FieldKey) entry.getKey()).getClass();
            }
        }
        // The key checks run only while the map is still mutable; the parent freeze runs in both
        // cases.
        super.makeImmutable();
    }

    public ObjectArrayMap(int capacity) {
        super(capacity);
    }
}
