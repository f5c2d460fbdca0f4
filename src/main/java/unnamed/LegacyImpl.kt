package unnamed

import java.util.Locale

/**
 * The [LocaleProvider] below API 24: the platform has one default locale, so the list holds just
 * that one. The list is made again only when the default locale changes.
 */
class LegacyImpl : LocaleProvider {
    private var lastLocale: Locale? = null
    private var lastList: ReadOnlyLocaleList? = null

    override fun getSettings(): ReadOnlyLocaleList = synchronized(this) {
        val locale = Locale.getDefault()
        lastList?.takeIf { locale == lastLocale }
            ?: ReadOnlyLocaleList(listOf(LocaleKey(locale))).also {
                lastLocale = locale
                lastList = it
            }
    }

    override fun getLocaleFor(languageTag: String): Locale = Locale.forLanguageTag(languageTag)
}
