/*
 * Converts a raw flag value to a Long: a Long is kept, a String is parsed, and anything else gives
 * null and a warning.
 */
package unnamed;

public final class LongFlag extends FlagBase {
	public LongFlag(FlagConfig cfg, String id, Object defaultVal) {
		super(cfg, id, defaultVal);
	}

	@Override
	public final Object parseValue(Object value) {
		Long result;
		if (value instanceof Long) {
			result = (Long) value;
		} else {
			if (value instanceof String) {
				try {
					return Long.valueOf(Long.parseLong((String) value));
				} catch (NumberFormatException ignored) {
				}
			}
			String prefix = super.config.prefix;
			String name = super.name;
			StringBuilder sb = new StringBuilder("Invalid long value for ");
			// Only an empty prefix logs the bare name; a null or non-empty prefix goes through
			// KeyUtils.buildKey.
			if (prefix == null || !prefix.isEmpty()) {
				sb.append(KeyUtils.buildKey(prefix, name));
			} else {
				sb.append(name);
			}
			sb.append(": ");
			sb.append(value);
			Logger2.warn("PhenotypeFlag", sb.toString());
			result = null;
		}
		return result;
	}
}
