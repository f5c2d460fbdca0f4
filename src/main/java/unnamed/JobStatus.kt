package unnamed

/** The stage of a job; each has its own tab on the jobs screen, in this order. */
enum class JobStatus {
    QUOTATION,
    SELECTION,
    NEGOTIATION,
    FULFILLMENT,
    REJECTION,
    ARCHIVED;

    /** The tab title of this stage on the jobs screen's tab row. */
    val title: String
        get() = when (this) {
            QUOTATION -> "Quotes"
            SELECTION -> "Selection"
            NEGOTIATION -> "Negotiation"
            FULFILLMENT -> "Done"
            REJECTION -> "Rejected"
            ARCHIVED -> "Archived"
        }

    companion object {
        /** The fulfilled jobs' stage under the name the tabs and loaders use. */
        @JvmField
        val FULFILLMENT_DONE = FULFILLMENT

        /** The rejected or cancelled jobs' stage under the name the tabs and loaders use. */
        @JvmField
        val REJECTED_CANCELED = REJECTION

        val tabs: List<JobStatus> get() = entries
    }
}
