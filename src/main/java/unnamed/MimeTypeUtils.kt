/*
 * Derives a MIME type from a file name or URL, and maps tag and period-stats responses to models.
 * A required field that is null throws IllegalArgumentException.
 */
package unnamed

import android.graphics.Color
import android.webkit.MimeTypeMap

public fun String.fileMimeType(): String? {
    if (isBlank()) return null
    // "docs/File.PDF?v=1#top" drops the fragment and query, then keeps "File.PDF" and then "PDF".
    // A name without a dot, such as "README", is kept whole.
    val extension = substringBefore('#').substringBefore('?').substringAfterLast('/').substringAfterLast('.')
    return extension
        .takeIf(String::isNotBlank)
        ?.lowercase()
        ?.let {
            // The app's own table is checked before the platform MimeTypeMap.
            MimeTypes.byExtension[it] ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
        }
}

public fun TagResponse.toTag(): Tag {
    val tagId = requireNotNull(id)
    val tagName = requireNotNull(name)
    // an unparsable or missing color falls back to the default tag color
    val tagColor = runCatching { KW.b(Color.parseColor(requireNotNull(colorHex))) }
        .getOrDefault(AppColors.tagDefault)
    val tagDescription = requireNotNull(description)
    return Tag(tagColor, tagId, tagName, tagDescription)
}

public fun PeriodStatsResponse.toPeriodStats(): PeriodStats {
    // A null start date, or an end date that is missing or does not parse, makes requireNotNull
    // throw.
    val days = requireNotNull(
        startDate?.let(DateUtils::parseInstant)?.let { start ->
            DateUtils.daysBetween(start, requireNotNull(endDate?.let(DateUtils::parseInstant)))
        }
    )
    return PeriodStats(
        days,
        NumberUtils.orZero(totalCount),
        NumberUtils.orZero(openCount),
        NumberUtils.orZero(acceptedCount),
        NumberUtils.orZero(rejectedCount),
    )
}
