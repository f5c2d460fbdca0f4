/*
 * Fills a lookup table sized to the number of zR4 constants, mapping positions 0 to 3 to case
 * labels 1 to 4. Each store is wrapped in a try that swallows NoSuchFieldError.
 */
package unnamed;

public final class SwitchMapHolder {
   public static final int[] $SwitchMap$unnamed$zR4 = new int[zR4.values().length];

   static {
      try {
         $SwitchMap$unnamed$zR4[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$zR4[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$zR4[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$unnamed$zR4[3] = 4;
      } catch (NoSuchFieldError e) {
      }
   }
}
