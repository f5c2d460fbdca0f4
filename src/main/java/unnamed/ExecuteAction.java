/*
 * A task that, when executed, sends the stored request through the owner's transport and returns
 * whatever send returns.
 */
package unnamed;

public final class ExecuteAction implements TaskExecutor.TaskCallable {

    public final BatchOwner owner;
    public final NamedBytesValue request;

    public ExecuteAction(BatchOwner batchOwner, NamedBytesValue namedBytesValue) {
        this.owner = batchOwner;
        this.request = namedBytesValue;
    }

    @Override
    public final Object execute() {
        return owner.transport.send(request);
    }
}
