package unnamed

import java.util.Locale

/** String.format in [locale] with the first [count] of [args]. */
object StringFormatting {
    @JvmStatic
    fun format(args: Array<Any?>, count: Int, locale: Locale, format: String, label: String): String =
        String.format(locale, format, *args.copyOf(count))
}
