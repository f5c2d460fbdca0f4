package unnamed;

public final class ServiceSupplier implements BN4 {
   @Override
   public final Object zza() {
      return YX4.a();
   }
}
