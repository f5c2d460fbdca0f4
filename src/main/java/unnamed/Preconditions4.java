package unnamed;

/**
 * Simple static methods to be called at the start of your own methods to verify correct arguments and state.
 */
public final class Preconditions4 {
   /**
    * Throws a NullPointerException carrying errorMessage when object is null, and does nothing
    * otherwise.
    */
   public static void checkNotNull(Object object, String errorMessage) {
       if (object == null) {
          throw new NullPointerException(errorMessage);
       }
   }
}
