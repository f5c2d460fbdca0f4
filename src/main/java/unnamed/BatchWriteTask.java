/*
 * Task callable that writes every item of the given iterable to the owner's store in one writeAll
 * call and returns null.
 */
package unnamed;

import androidx.arch.core.executor.TaskExecutor;

public final class BatchWriteTask implements TaskExecutor.TaskCallable {
    public final Iterable items;
    public final BatchOwner owner;

    public BatchWriteTask(BatchOwner batchStub, Iterable iterable) {
        owner = batchStub;
        items = iterable;
    }

    @Override
    public final Object execute() {
        owner.store.writeAll(items);
        return null;
    }
}
