package unnamed

/** The kinds of job a tab lists. */
enum class JobTabType {
    QUOTATION,
    JOB_SCHEDULE,
    APPOINTMENT,
    IMMEDIATE,
    CUT_PRICE,
    ARCHIVED,
}
