/*
 * Clears the owner's preselected day when the given instant falls on a different calendar day. It
 * rebuilds the preselected instant as now plus the day duration of the stored value, then compares
 * the two days in the default time zone.
 */
package unnamed

import java.time.Instant

internal class ExpiryResetLambda(
    private val owner: DateRangeSelectionState,
) : Function1<Instant, Unit> {
    override fun invoke(candidate: Instant) {
        val currentPreselectedDay = owner.preselectedDay.value
        
        // Nothing happens when no day is preselected.
        if (currentPreselectedDay != null) {
            val now = DateTimeUtils.nowInstant()
            val durationToPreselectedDay = owner.preselectedDay.value?.let { DateTimeUtils.daysDuration(it) }
            val preselectedInstant = now.plus(durationToPreselectedDay)
            
            val isSamePreselectedDay = DateTimeUtils.isSameDay(
                day = preselectedInstant,
                today = candidate,
                tz = DateTimeUtils.defaultTimeZone(),
            )
            
            if (!isSamePreselectedDay) {
                val mutableStateFlow = owner.preselectedDay
                
                // A matching day leaves the stored value unchanged.
                mutableStateFlow.value = null
            }
        }
    }
}
