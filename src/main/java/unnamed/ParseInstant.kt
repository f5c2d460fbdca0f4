package unnamed

import java.time.Instant

/**
 * An ISO-8601 instant or null ([TimeFormatUtils.parseIso8601]), in the top-level form the quote status mapping calls;
 * the one-argument form (the messenger's appointment times) takes no date-time without zone.
 */
fun parseInstant(text: String, allowWithoutTimezone: Boolean = false): Instant? =
    TimeFormatUtils.parseIso8601(text, allowWithoutTimezone)

/** The same parse in the receiver form (ParseInstantSuspendLambda: a reservation's expiration text). */
fun String.parseIso8601(allowWithoutTimezone: Boolean): Instant? =
    TimeFormatUtils.parseIso8601(this, allowWithoutTimezone)
