/*
 * Supplies the object in ModuleHolder.instance, failing with NullPointerException while it is
 * still null; Holder keeps one shared provider.
 */
package unnamed;

import javax.inject.Provider;

public final class NonNullProvider implements Provider {
	@Override
	public final Object get() {
		Object value = ModuleHolder.instance;
		if (value == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return value;
	}

	public static final class Holder {
		public static final NonNullProvider instance = new NonNullProvider();
	}
}
