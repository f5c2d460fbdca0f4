package unnamed

import java.time.format.DateTimeFormatter

/**
 * The ISO-8601 form a draft's updated_at is written in (SaveDraftRemoteLambda): date, time and the zone's offset, as
 * PairDraftSyncCoroutine reads it back with TimeFormatUtils.parseIso8601.
 */
val iso8601Formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
