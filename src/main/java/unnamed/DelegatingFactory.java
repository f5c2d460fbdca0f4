/*
 * Builds DelegatedContent for a drawable and layer, passing itself so the content can reach the
 * stored delegate.
 */
package unnamed;

public final class DelegatingFactory implements ContentModelSpec {
   public final AnimatableSpec delegate;


   public DelegatingFactory(String name, AnimatableSpec delegate) {
      this.delegate = delegate;
   }

   @Override
   public final DrawContent create(AnimDrawable drawable, AnimComposition composition, LayerBase layer) {
      return new DelegatedContent(drawable, layer, this);
   }
}
