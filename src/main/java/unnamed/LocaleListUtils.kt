/*
 * Merges two locale lists into one ordered list without duplicates, and compares ints for
 * equality.
 */
package unnamed

import androidx.core.os.LocaleListCompat
import java.util.Locale

fun mergeLocaleLists(
    primary: LocaleListCompat?,
    secondary: LocaleListCompat,
): LocaleListCompat {
    // A missing or empty primary yields an empty list, and secondary is ignored.
    if (primary == null || primary.isEmpty) {
        return LocaleListCompat.getEmptyLocaleList()
    }

    // LinkedHashSet keeps first-seen order and drops repeats, so primary [de, en] plus secondary
    // [en, fr] gives [de, en, fr].
    val combinedLocales = LinkedHashSet<Locale>()
    for (i in 0 until primary.size() + secondary.size()) {
        val locale = if (i < primary.size()) {
            primary[i]
        } else {
            secondary[i - primary.size()]
        }
        if (locale != null) {
            combinedLocales.add(locale)
        }
    }

    return LocaleListCompat.create(*combinedLocales.toTypedArray<Locale>())
}

fun areEqual(a: Int, b: Int): Boolean {
    if (a != b) return false; return true
}

/** Equality of two packed values (a stroke's cap), as the compiled value classes compare them. */
object LocaleListUtils {
    @JvmStatic
    fun areEqualInts(first: Int, second: Int): Boolean = first == second
}
