/*
 * On each get, asks the wrapped provider for an AppointmentCreator and returns a new
 * AppointmentViewModel2 built from it.
 */
package unnamed;

public final class WrappedProviderFactory implements Provider6 {

	public final Provider5<AppointmentCreator> provider;

	public WrappedProviderFactory(Provider5<AppointmentCreator> provider) {
		this.provider = provider;
	}

	@Override
	public final Object get() {
		AppointmentCreator creator = this.provider.get();

		return new AppointmentViewModel2(creator);
	}

}
