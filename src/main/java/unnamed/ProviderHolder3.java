/*
 * A ProviderBase over Object that only passes its key template to the superclass constructor.
 */
package unnamed;

public final class ProviderHolder3 extends ProviderBase<Object> {
   public ProviderHolder3(KeyTemplate keyTemplate) {
      super(keyTemplate);
   }
}
