/*
 * Returns the a() result of the object from dY4.b.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzih;

public final class vL4 implements zzih<Object> {
    @Override
    public final Object zza() {
        return ((cY4) dY4.b.get()).a();
    }
}
