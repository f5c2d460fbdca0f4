package unnamed

import java.util.Locale

/**
 * Gives the current locale settings and resolves a Locale from a language tag.
 */
public interface LocaleProvider {
    public fun getSettings(): ReadOnlyLocaleList

    public fun getLocaleFor(languageTag: String): Locale

    /** The current locales ([getSettings]). */
    public fun getLocales(): ReadOnlyLocaleList = getSettings()

    /** The current locales ([getSettings]), whose primary() is the current locale. */
    public fun current(): ReadOnlyLocaleList = getSettings()

    public companion object {
        /** The platform's provider, made once ([PlatformFactory.createPlatformImpl]). */
        @JvmStatic
        public val instance: LocaleProvider by lazy { PlatformFactory.createPlatformImpl() }

        /** [instance] under the name the text paint code reads. */
        @JvmStatic
        public val current: LocaleProvider
            get() = instance
    }
}
