/*
 * Turns a raw flag value into a Boolean. A Boolean passes through unchanged, and a string matching
 * ProviderContract's true or false pattern becomes TRUE or FALSE. Any other value, including a
 * non-matching string, logs a warning naming the flag and returns null.
 */
package unnamed;

public final class BooleanFlag extends TypedFlag {
    public BooleanFlag(FlagSource flagSource, String str, Object obj) {
        super(flagSource, str, obj);
    }

    @Override // unnamed.TypedFlag
    public final Object convert(Object obj) {
        String label;
        if (obj instanceof Boolean) {
            return (Boolean) obj;
        }
        if (obj instanceof String) {
            String value = (String) obj;
            if (ProviderContract.TRUE_PATTERN.matcher(value).matches()) {
                return Boolean.TRUE;
            }
            if (ProviderContract.FALSE_PATTERN.matcher(value).matches()) {
                return Boolean.FALSE;
            }
        }
        String prefix = source.prefix;
        String name = this.name;
        // An empty prefix labels the flag by its bare name. A null or non-empty prefix is joined
        // to the name by StringConcat.concat.
        if (prefix != null && prefix.isEmpty()) {
            label = name;
        } else {
            label = StringConcat.concat(prefix, name);
        }
        Logger2.warn("PhenotypeFlag", "Invalid boolean value for " + label + ": " + obj);
        return null;
    }
}
