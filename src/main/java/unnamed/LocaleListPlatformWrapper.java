/*
 * Puts an Android LocaleList behind LocaleListInterface, the counterpart of the array-based
 * LocaleListCompatWrapper.
 */
package unnamed;

import android.os.LocaleList;

/** A platform LocaleList; equality, hash and text are the list's own. */
public final class LocaleListPlatformWrapper implements LocaleListInterface {
    private final LocaleList localeList;

    public LocaleListPlatformWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public boolean equals(Object other) {
        // Only another platform wrapper can be equal: a LocaleListCompatWrapper holding the same
        // locales fails the instanceof check first.
        return other instanceof LocaleListPlatformWrapper
                && localeList.equals(((LocaleListPlatformWrapper) other).localeList);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }
}
