package unnamed

import java.util.Locale

/** The profile keys the API expects: an enum constant's name in lower case. */
object ProfileNames {
    fun toLowerCaseName(value: Enum<*>): String = value.name.lowercase(Locale.ROOT)
}
