/*
 * Supplies the application's package name from the context held by contextProvider. A null name
 * throws NullPointerException rather than being returned from a @Provides method.
 */
package unnamed;

import android.content.Context;

public final class PackageNameProvider implements yV0 {
   public final Rz1 contextProvider;

   public PackageNameProvider(Rz1 contextProvider) {
      this.contextProvider = contextProvider;
   }

   public final Object get() {
      String packageName = ((Context)this.contextProvider.a).getPackageName();
      if (packageName != null) {
         return packageName;
      } else {
         throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
      }
   }
}
