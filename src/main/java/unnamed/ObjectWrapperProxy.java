package unnamed;

import android.os.IBinder;

/**
 * Remote side of {@link ObjectWrapperInterface}: the interface declares no calls, so the proxy
 * only hands out the remote binder.
 */
public final class ObjectWrapperProxy implements ObjectWrapperInterface {
    private final IBinder remote;

    public ObjectWrapperProxy(IBinder remote, String descriptor) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
