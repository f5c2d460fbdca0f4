package unnamed

import java.util.Locale

object StringFormatter {
    /** [s] is the format; [string] only describes the call and takes no part in the formatting. */
    fun formatString(args: Array<Any?>, i: Int, locale: Locale, s: String, string: String): String {
        // Only the first i args are used; if i exceeds their count, copyOf pads with nulls.
        return String.format(locale, s, *args.copyOf(i))
    }
}
