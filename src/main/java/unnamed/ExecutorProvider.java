/*
 * Supplier for the measurement library that returns the result of eY4.a() on each zza call.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzih;

public final class ExecutorProvider implements zzih<Object> {
    @Override
    public final Object zza() {
        return eY4.a();
    }
}
