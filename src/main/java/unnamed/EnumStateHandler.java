/*
 * Builds a UH1 whose constructor only reads the ordinal of source.d and keeps nothing.
 */
package unnamed;

public final class EnumStateHandler extends UH1 {
   public EnumStateHandler(Y13 source) {
      source.d.ordinal();
   }
}
