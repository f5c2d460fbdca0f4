package unnamed

import java.util.Locale

/** The IETF language tag of [locale] ("de-DE"). */
fun languageTagOf(locale: Locale): String = locale.toLanguageTag()
