package unnamed

/** Throws IllegalStateException when [value] is false (compose's internal precondition check). */
fun checkPrecondition(value: Boolean) {
    if (!value) throwIllegalState("Check failed.")
}
