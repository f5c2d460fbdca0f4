package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends yE4 {
    public BinderServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
