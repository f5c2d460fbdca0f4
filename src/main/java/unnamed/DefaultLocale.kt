package unnamed

import java.util.Locale

/** The locale of locale-independent case conversions (keys and hashes): the root locale. */
val DEFAULT_LOCALE: Locale = Locale.ROOT
