/*
 * Uppercases the text from start (inclusive) to end (exclusive) with the list's primary locale.
 * When the list is empty, it uses the platform's current primary locale instead.
 */
package unnamed

class UpperCaseSubstring(val localeHolder: ReadOnlyLocaleList) :
        (String, Int, Int) -> String {

    override fun invoke(text: String, start: Int, end: Int): String {
        val locale = if (localeHolder.localeList.isEmpty()) {
            LocaleProvider.platform.current().primaryLocale()
        } else localeHolder.primaryLocale()
        // substring throws when start exceeds end or a bound lies outside the text, for example
        // start 2 and end 5 on a 3-character string.
        return text.substring(start, end).uppercase(locale.platformLocale)
    }
}

/** The platform's locale provider ([LocaleProvider.instance]). */
private val LocaleProvider.Companion.platform: LocaleProvider
    get() = LocaleProvider.instance

/** The preferred locale of the list ([ReadOnlyLocaleList.primary]). */
private fun ReadOnlyLocaleList.primaryLocale(): LocaleKey = primary()

/** The wrapped java.util.Locale. */
private val LocaleKey.platformLocale: java.util.Locale
    get() = locale
