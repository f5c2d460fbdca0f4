/*
 * Serves as two suppliers: zza returns YX4.a() and get returns the ServiceLocator instance.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzih;

public final class ServiceSupplier implements zzih<Object>, Provider6 {
   @Override
   public final Object zza() {
      return YX4.a();
   }

   @Override
   public final Object get() {
      return ServiceLocator.getInstance();
   }
}
