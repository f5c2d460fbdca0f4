package unnamed

class RangeFilterLambda(
    private val start: Long?,
    private val end: Long?,
    private val onRange: (Long, Long?) -> Unit
): (Long) -> Unit {
    override fun invoke(dateInMillis: Long) {
        when {
            // No start date yet
            start == null && end == null -> onRange(dateInMillis, null)
            // Start date selected
            start != null && end == null -> {
                if (dateInMillis >= start) {
                    onRange(start, dateInMillis)
                } else {
                    onRange(dateInMillis, null)
                }
            }
            // Range already selected
            start != null && end != null -> onRange(dateInMillis, null)
            else -> onRange(dateInMillis, null)
        }
    }
}
