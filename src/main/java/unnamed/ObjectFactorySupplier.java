package unnamed;

import kotlin.jvm.functions.Function0;

public final class ObjectFactorySupplier implements Function0 {

   /**
    * Returns a new ImageFileSaver on every call.
    */
   @Override
   public final Object invoke() {
      return new ImageSaver();
   }
}
