/*
 * Wraps a list of locales behind LocaleListInterface, using the platform LocaleList on API 24 and
 * later and a separate wrapper before that; equality, hash code and text all come from the wrapped
 * implementation.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    /**
     * Built once at class load; forLanguageTags returns this same instance for null or empty
     * input.
     */
    public static final LocaleListCompat EMPTY = forLocales(new Locale[0]);
    public final LocaleListInterface impl;

    public LocaleListCompat(LocaleListInterface impl) {
        this.impl = impl;
    }

    public static LocaleListCompat forLocales(Locale... localeArr) {
        if (Build.VERSION.SDK_INT >= 24) {
            return new LocaleListCompat(new LocaleListPlatformWrapper(Api24Impl.toLocaleList(localeArr)));
        }
        return new LocaleListCompat(new LocaleListCompatWrapper(localeArr));
    }

    public static LocaleListCompat forLanguageTags(String str) {
        if (str == null || str.isEmpty()) {
            return EMPTY;
        }
        // The limit of -1 keeps trailing empty pieces, so "en,de," gives three tags, the last one
        // empty, and three Locale objects.
        String[] split = str.split(",", -1);
        int length = split.length;
        Locale[] localeArr = new Locale[length];
        for (int i = 0; i < length; i++) {
            String str2 = split[i];
            // reading the field makes sure PseudoLocales is initialized
            int pseudoIndex = PseudoLocales.index;
            // Each piece is parsed as it is, without trimming, so a space after a comma stays part
            // of the tag.
            localeArr[i] = Locale.forLanguageTag(str2);
        }
        return forLocales(localeArr);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal only when their wrapped implementations are equal.
        if (!(obj instanceof LocaleListCompat)) {
            return false;
        }
        return this.impl.equals(((LocaleListCompat) obj).impl);
    }

    @Override
    public final int hashCode() {
        return this.impl.hashCode();
    }

    @Override
    public final String toString() {
        return this.impl.toString();
    }

    public static final class Api24Impl {
        public static LocaleList toLocaleList(Locale... localeArr) {
            return new LocaleList(localeArr);
        }
    }

    public static final class PseudoLocales {
        public static final int index;

        static {
            index = 0;
            new Locale("en", "XA");
            new Locale("ar", "XB");
        }
    }
}
