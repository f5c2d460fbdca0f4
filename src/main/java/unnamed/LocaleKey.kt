package unnamed

import java.util.Locale

/**
 * Wrapper for [Locale].
 * Provides equality and hashing based on the locale's tag.
 */
class LocaleKey(
    val locale: Locale

) {
    /**
     * Default locale key.
     */
    object Default {
        /**
         * Gets the current locale key.
         */
        @JvmStatic
        fun current(): LocaleKey = LocaleProvider.instance.current().primary()
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleKey) return false
        if (this === other) return true

        // Compares by language tag, so distinct Locale objects with the same tag count as one key.
        // hashCode uses the same tag so the two stay consistent.
        return languageTagOf(locale) == languageTagOf(other.locale)
    }

    override fun hashCode() = languageTagOf(locale).hashCode()
    override fun toString() = languageTagOf(locale)
}
