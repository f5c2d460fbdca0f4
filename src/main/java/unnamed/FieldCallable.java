/*
 * Produces a new FieldSnapshot of the source's fields on each call. The source must be assigned
 * before call runs.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class FieldCallable implements Callable {
    public FieldSource source;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new FieldSnapshot(this.source.fields);
    }
}
