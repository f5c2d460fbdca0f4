/*
 * Provider that on each get builds a new CreateReviewAnswerBottomSheetInjectorFactory from the
 * held CraftsmenComponentImpl's component field, read at call time rather than at construction.
 */
package unnamed;

public final class ProviderFactory11 implements Provider5<Object> {
	public final CraftsmenComponent.CraftsmenComponentImpl provider;

	public ProviderFactory11(CraftsmenComponent.CraftsmenComponentImpl componentImpl) {
		this.provider = componentImpl;
	}

	@Override
    public final Object get() {
		CraftsmenComponent.CraftsmenComponentImpl componentImpl = this.provider;
		return new CraftsmenComponent.CreateReviewAnswerBottomSheetInjectorFactory(componentImpl.component);
	}
}
