package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Binder stub for the status callback interface, keeping the client and the completion source that
 * the callback's outcome is reported to.
 */
public final class StatusCallbackStub extends DescriptorBinder {
    public final StatusClient callback;
    public final TaskCompletionSource<Object> listener;

    public StatusCallbackStub(StatusClient client, TaskCompletionSource<Object> completionSource) {
        super("com.google.android.gms.common.api.internal.IStatusCallback");
        this.callback = client;
        this.listener = completionSource;
    }
}
