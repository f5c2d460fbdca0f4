package unnamed

/** A failed [Result] carrying this throwable (ViewingProposalViewModel emits failures this way). */
fun Throwable.toResult(): Result<Unit> = Result.failure(this)
