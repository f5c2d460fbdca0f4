/*
 * TaskCallable whose execute resets the BatchOwner's store and returns null instead of a result.
 */
package unnamed;

public final class ExecuteAction2 implements TaskGuard.TaskCallable {
    public final BatchOwner batchOwner;

    public ExecuteAction2(BatchOwner batchOwner) {
        this.batchOwner = batchOwner;
    }

    @Override
    public final Object execute() {
        this.batchOwner.store.reset();
        return null;
    }
}
