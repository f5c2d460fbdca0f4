package unnamed

import android.os.Build
import android.text.format.DateFormat
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Creates the calendar model that fits the device's API level.
 */
fun createDateFormat(locale: Locale): CalendarModelBase {
    return when {
        // API 26 and newer use CalendarModel; older devices use LegacyCalendarModel.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> CalendarModel(locale)
        else -> LegacyCalendarModel(locale)
    }
}

/**
 * Formats [millis] with the best pattern for [skeleton] in [locale]; the pattern is cached in [calendarModelCache].
 */
fun formatDateTime(
    millis: Long, skeleton: String,
    locale: Locale,
    calendarModelCache: LinkedHashMap<String, Any>
): String {
    // For skeleton "yMMMd" and locale en-US the key is "S:yMMMden-US"; the "S:" prefix keeps
    // pattern entries apart from the formatters' entries in the shared cache.
    val skeletonCacheKey = "S:$skeleton" + locale.toLanguageTag()
    val pattern = calendarModelCache.getOrPut(skeletonCacheKey) {
        DateFormat.getBestDateTimePattern(locale, skeleton)
    }.toString()
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ->
            CalendarModel.DateFormatter.formatCached(millis, pattern, locale, calendarModelCache)

        else ->
            LegacyCalendarModel.DateFormatter.formatCached(
                millis, pattern, locale, calendarModelCache
            )
    }
}
