/*
 * Task that, when executed, stores a batch of items and then schedules the callback on the owner's
 * store at an offset from the owner's clock.
 */
package unnamed;

public final class DelayedSyncTask implements TaskExecutor.TaskCallable {
    public final BatchOwner owner;
    public final NamedBytesValue callback;
    public final long delayMillis;
    public final Iterable items;

    public DelayedSyncTask(BatchOwner batchOwner, Iterable iterable, NamedBytesValue namedBytesValue, long j) {
        this.owner = batchOwner;
        this.items = iterable;
        this.callback = namedBytesValue;
        this.delayMillis = j;
    }

    @Override
    public final Object execute() {
        BatchOwner batchOwner = this.owner;
        batchOwner.store.insertAll(this.items);
        // The schedule call runs after insertAll. The due time is now() plus delayMillis, so now
        // 1000 and delay 500 give 1500.
        batchOwner.store.schedule(batchOwner.clock.now() + this.delayMillis, this.callback);
        return null;
    }
}
