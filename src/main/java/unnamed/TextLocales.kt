package unnamed

import java.util.Locale

/** The locale that locale-independent case changes use (US English). */
object TextLocales {
    @JvmField val locale: Locale = Locale.US
}
