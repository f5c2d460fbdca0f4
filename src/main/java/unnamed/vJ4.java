/*
 * Returns the D() result of the object from WV4.b, cast to int.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzih;

public final class vJ4 implements zzih<Object> {
    @Override
    public final Object zza() {
        return (int) ((cW4) WV4.b.get()).D();
    }
}
