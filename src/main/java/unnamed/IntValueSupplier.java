/*
 * Supplier that returns the l() result of the holder in WV4.b, cast to int and boxed as an
 * Integer.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzih;

public final class IntValueSupplier implements zzih<Object> {
    @Override
    public final Object zza() {
        return Integer.valueOf((int) ((cW4) WV4.b.get()).l());
    }
}
