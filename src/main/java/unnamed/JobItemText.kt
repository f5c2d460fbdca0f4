/*
 * Builds display text for a job item: a location line, a service prefix, and a check on the
 * quotable-until date.
 */
package unnamed

import de.talrato.profis.partner.plugin.portal.feature.jobs.domain.JobItem

fun buildTitle(item: JobItem): String {
    val zip = item.postcode
    val city = item.city
    return when {
        // Example: postcode 10115 with no city text gives just 10115.
        zip.hasText() && city.hasText() -> "$zip $city"
        zip.hasText() -> zip.toString()
        city.hasText() -> city.toString()
        else -> ""
    }
}

fun buildSubtitle(item: JobItem): String {
    val areas = item.serviceTitle
    return if (areas.hasText()) "$areas - " else ""
}

/**
 * True when the date is null, fails to parse, or formats to an empty relative time.
 */
fun isDateMissing(item: JobItem): Boolean {
    val createdAt = item.pairQuotableUntil ?: return true
    val dateRelative = createdAt.parseInstantOrNull()?.formatRelativeTime()
    return dateRelative.isNullOrEmpty()
}
