/*
 * Converts a raw flag value to a Double, accepting a Double, a Float or a numeric String; any
 * other value is logged as a warning and yields null.
 */
package unnamed;

/** A class that provides convenient access to Phenotype double flags. */
public final class DoubleFlag extends FlagBase {
  public DoubleFlag(FlagDefinition rp, String str, Object obj) {
    super(rp, str, obj);
  }

  @Override
  public Object parseValue(Object obj) {
    if (obj instanceof Double) {
      return (Double) obj;
    }
    if (obj instanceof Float) {
      return ((Float) obj).doubleValue();
    }
    if (obj instanceof String) {
      try {
        // A malformed string such as "1.5x" falls through to the warning below.
        return Double.parseDouble((String) obj);
      } catch (NumberFormatException unused) {
      }
    }
    // For the warning, the flag name is used alone when the prefix is empty; otherwise it is
    // joined to the prefix through StringUtil.prefixWith.
    String str = definition.prefix;
    String str2 = name;
    if (str != null && str.isEmpty()) {
      str = str2;
    } else {
      str = StringUtil.prefixWith(str, str2);
    }
    Logger3.warn("PhenotypeFlag", "Invalid double value for " + str + ": " + obj);
    return null;
  }
}
