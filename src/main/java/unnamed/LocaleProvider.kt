package unnamed

import java.util.Locale

/**
 * Gives the current locale settings and resolves a Locale from a language tag.
 */
public interface LocaleProvider {
    public fun getSettings(): ReadOnlyLocaleList

    public fun getLocaleFor(languageTag: String): Locale
}
