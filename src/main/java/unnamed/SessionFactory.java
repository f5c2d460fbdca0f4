/*
 * Provider that on each get builds a new MessengerOfferWebFragmentFactory from the held
 * AppComponent2's selfReference field, read at call time.
 */
package unnamed;

public final class SessionFactory implements Provider5<Object> {
	public final AppComponentFactory.AppComponent2 provider;

	public SessionFactory(AppComponentFactory.AppComponent2 appComponent) {
		this.provider = appComponent;
	}

	@Override
    public final Object get() {
		AppComponentFactory.AppComponent2 appComponent = this.provider;
		return new AppComponentFactory.MessengerOfferWebFragmentFactory(appComponent.selfReference);
	}
}
