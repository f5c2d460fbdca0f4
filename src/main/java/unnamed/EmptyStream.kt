package unnamed

import android.view.KeyEvent
import androidx.media3.common.C
import androidx.media3.decoder.DecoderInputBuffer
import androidx.media3.exoplayer.FormatHolder
import androidx.media3.exoplayer.source.SampleStream

/** The Compose key value of this Android key event (its key code in the upper 32 bits). */
private fun KeyEvent.toComposeKey(): Long = KeyEventUtils3.toComposeKey(this)

// The remote and model fields under the names the parsers below read them by.
internal val ServiceAvailabilityTimeRange.rangeId: Int get() = id
internal val ServiceAvailabilityTimeRange.rangeLabel: String get() = label
private val ServiceAvailabilityTimeRangeRemote.serviceId: Int? get() = id
private val ServiceAvailabilityTimeRangeRemote.displayLabel: String? get() = label

/**
 * A grid row built under the parsers' parameter names (the empty trailing vararg only keeps this
 * signature apart from the class's own constructor).
 */
private fun ServiceAvailabilityGridRow(title: String, availabilityFlags: List<Boolean>, vararg none: Unit) =
    ServiceAvailabilityGridRow(label = title, availabilities = availabilityFlags)

/** A time range built under the parsers' parameter names. */
private fun ServiceAvailabilityTimeRange(rangeId: Int, rangeLabel: String, vararg none: Unit) =
    ServiceAvailabilityTimeRange(id = rangeId, label = rangeLabel)

/**
 * Always ready and never fails. Every read yields only an end-of-stream buffer.
 */
internal class EmptyStream : SampleStream {
    override fun isReady(): Boolean {
        return true
    }

    override fun maybeThrowError() {

    }

    /**
     * Reports zero samples skipped for any position.
     */
    override fun skipData(positionUs: Long): Int {
        return 0
    }


    override fun readData(
        formatHolder: FormatHolder,
        buffer: DecoderInputBuffer,
        readFlags: Int,
    ): Int {
        // Every read, whatever the flags, marks end of stream and writes no data.
        buffer.setFlags(C.BUFFER_FLAG_END_OF_STREAM)
        return C.RESULT_BUFFER_READ
    }

    companion object {
        @JvmStatic
        fun hasKeyCode(keyCode: Int, event: KeyEvent): Boolean {
            // The key code is compared with the upper 32 bits of the Compose key value.
            return (event.toComposeKey() shr 32).toInt() == keyCode
        }

        @JvmStatic
        fun fromModelAtBooking(day: ServiceAvailabilityDayRemote): CredentialInfo? {
            // Any exception, including a missing id or label, gives null instead of propagating.
            return runCatching {
                CredentialInfo(
                    id = day.id?.toInt()
                        ?: throw IllegalArgumentException("Required value was null."),
                    label = day.label
                        ?: throw IllegalArgumentException("Required value was null."),
                )
            }.getOrNull()
        }

        @JvmStatic
        fun fromModelAtBooking(response: ProfileOverviewAvailabilityResponse): ServiceAvailabilityGrid? {
            return runCatching {
                // Days and time ranges are required. Missing availability means no slots are
                // marked. Entries that fail to convert are dropped rather than failing the grid.
                val days = response.days
                    ?.filterNotNull()
                    ?.mapNotNull { fromModelAtBooking(it) }
                    ?: throw IllegalArgumentException("Required value was null.")
                val availability = response.availability
                    ?.filterNotNull()
                    ?.mapNotNull { it.fromModelAtBooking() }
                    ?: emptyList()
                val timeRanges = response.timeRanges
                    ?.filterNotNull()
                    ?.mapNotNull { it.fromModelAtBooking() }
                    ?: throw IllegalArgumentException("Required value was null.")
                // One row per time range and one flag per day, in day order. A flag is true when
                // an entry matches both ids. For example, 3 days and 2 ranges give 2 rows of 3
                // flags.
                val rows = timeRanges.map { tag ->
                    ServiceAvailabilityGridRow(
                        title = tag.rangeLabel,
                        availabilityFlags = days.map { column ->
                            availability.any {
                                it.dayId == column.id && it.timeRangeId == tag.rangeId
                            }
                        }
                    )
                }
                // An empty grid gives null, the same as a parse failure.
                if (days.isEmpty() || rows.isEmpty()) return null
                ServiceAvailabilityGrid(
                    days = days,
                    rows = rows
                )
            }.getOrNull()
        }

        @JvmStatic
        fun ServiceAvailabilityItemRemote.fromModelAtBooking(): ServiceAvailabilityResult? {
            return runCatching {
                ServiceAvailabilityResult(
                    dayId = dayId?.toInt()
                        ?: throw IllegalArgumentException("Required value was null."),
                    timeRangeId = timeRangeId?.toInt()
                        ?: throw IllegalArgumentException("Required value was null."),
                )
            }.getOrNull()
        }

        @JvmStatic
        fun ServiceAvailabilityTimeRangeRemote.fromModelAtBooking(): ServiceAvailabilityTimeRange? {
            return runCatching {
                // rangeId comes from the remote serviceId, and rangeLabel from displayLabel.
                ServiceAvailabilityTimeRange(
                    rangeId = serviceId?.toInt()
                        ?: throw IllegalArgumentException("Required value was null."),
                    rangeLabel = displayLabel
                        ?: throw IllegalArgumentException("Required value was null."),
                )
            }.getOrNull()
        }

        /** The service availability grid of [remote] (ProfileMapper's name), null when it can't be built. */
        @JvmStatic
        fun parseBundle(remote: ProfileOverviewServiceAvailabilityRemote): ServiceAvailabilityGrid? = fromModelAtBooking(remote)

        /** One availability day: id and label, null when either is missing. */
        @JvmStatic
        fun parseItem(day: ServiceAvailabilityDayRemote): CredentialInfo? = fromModelAtBooking(day)

        /** One time range: id and label, null when either is missing. */
        @JvmStatic
        fun parseTag(timeRange: ServiceAvailabilityTimeRangeRemote): ServiceAvailabilityTimeRange? = timeRange.fromModelAtBooking()

        /** One available slot (day id, time range id), null when either is missing. */
        @JvmStatic
        fun parsePoint(item: ServiceAvailabilityItemRemote): ServiceAvailabilitySlot? = item.fromModelAtBooking()
    }
}
