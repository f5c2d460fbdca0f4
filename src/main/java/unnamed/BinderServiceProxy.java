/*
 * Pairs a remote binder with an interface descriptor string by handing both to RemoteProxyBase,
 * adding nothing of its own.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends RemoteProxyBase {
    public BinderServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
