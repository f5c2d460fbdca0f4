/*
 * Supplier that returns the W() result of the holder currently stored in WV4.b.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzih;

public final class LongValueSupplier implements zzih<Object> {
    @Override
    public final Object zza() {
        return ((cW4) WV4.b.get()).W();
    }
}
