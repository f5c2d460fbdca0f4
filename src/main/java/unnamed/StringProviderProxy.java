/*
 * Wraps a remote IBinder, passing it to wJ4 together with the interface descriptor string for
 * calls across the binder.
 */
package unnamed;

import android.os.IBinder;

public final class StringProviderProxy extends wJ4 implements uL4 {
    public StringProviderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }
}
