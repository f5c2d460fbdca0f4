/*
 * Returns the S() result of the object from WV4.b.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzih;

public final class vK4 implements zzih<Object> {
    @Override
    public final Object zza() {
        return ((cW4) WV4.b.get()).S();
    }
}
