package unnamed;

public final class LoaderConstants {
   /**
    * Assigned in the static block, so this is not a compile-time constant and cannot be inlined.
    */
   public static final int NONE;

   static {
      NONE = 0;
      // Touches the class loader while the class is initialized.
      LoaderConstants.class.getClassLoader();
   }
}
