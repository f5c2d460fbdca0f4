package unnamed

import java.time.Instant

class DateRangeSelectionState(
    val validUntil: MutableValue<Instant?> =
        mutableValueOf(
            nowInstant().plus(daysDuration(14))
        )
) {
    val preselectableDays = listOf(7, 14, 21, 30, 90)
    val preselectedDay: MutableValue<Int?> = mutableValueOf<Int?>(null)

    /** [preselectedDay], the validity in days, under the name the quote draft sync prefills it by. */
    val durationInDays: MutableValue<Int?>
        get() = preselectedDay
}
