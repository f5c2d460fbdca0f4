package unnamed

/** The stage of a job; each has its own tab on the jobs screen, in this order. */
enum class JobStatus {
    QUOTATION,
    SELECTION,
    NEGOTIATION,
    FULFILLMENT,
    REJECTION,
    ARCHIVED;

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
