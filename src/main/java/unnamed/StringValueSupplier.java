/*
 * Supplier that returns the d() result of the holder currently stored in dY4.b.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzih;

public final class StringValueSupplier implements zzih<Object> {
    @Override
    public final Object zza() {
        return ((cY4) dY4.b.get()).d();
    }
}
