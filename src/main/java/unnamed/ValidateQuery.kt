package unnamed

/**
 * The booking id an appointment request is sent for (ApplyFiltersJob): it throws while the id is still
 * unassigned (empty), so the send is reported as a failure, as the twin loadPages does for a null query.
 */
fun validateQuery(query: String) {
    require(query.isNotEmpty()) { "no booking id assigned" }
}
