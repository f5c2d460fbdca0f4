package unnamed;

public final class StatusCallbackStub extends DescriptorBinder {
    public final StatusClient callback;
    public final R24 listener;

    public StatusCallbackStub(StatusClient client, R24 completionSource) {
        super("com.google.android.gms.common.api.internal.IStatusCallback");
        this.callback = client;
        this.listener = completionSource;
    }
}
