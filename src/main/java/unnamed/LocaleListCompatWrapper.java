package unnamed;

import java.util.Arrays;
import java.util.Locale;

/** The locales in their given order (before API 24); equal when the same locales stand in the same order. */
public final class LocaleListCompatWrapper implements LocaleListInterface {
    private final Locale[] locales;

    public LocaleListCompatWrapper(Locale[] locales) {
        this.locales = locales.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListCompatWrapper
                && Arrays.equals(locales, ((LocaleListCompatWrapper) other).locales);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(locales);
    }

    @Override
    public String toString() {
        return Arrays.toString(locales);
    }
}
