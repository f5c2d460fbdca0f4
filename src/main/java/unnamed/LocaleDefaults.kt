package unnamed

import java.util.Locale

object LocaleDefaults {
    /**
     * Locale.GERMANY is de_DE, carrying both language and country.
     */
    val GERMANY: Locale = Locale.GERMANY
}
