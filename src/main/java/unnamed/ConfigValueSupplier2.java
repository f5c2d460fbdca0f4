/*
 * Supplier whose zza() returns the i() result of the holder currently stored in jY4.b.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzih;

public final class ConfigValueSupplier2 implements zzih<Object> {
    @Override
    public final Object zza() {
        return ((iY4) jY4.b.get()).i();
    }
}
