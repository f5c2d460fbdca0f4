package unnamed;

public final class NonNullProvider implements ValueProvider {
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
