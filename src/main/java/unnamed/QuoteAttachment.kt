package unnamed

internal data class QuoteAttachment(
    @JvmField val internalId: Long,
    val displayName: String,
    val contentUri: String?,
    val progress: Int?,
    val presignUrl: String?,
    val mimeType: MimeType
) {
    /** [displayName] under the name the down-payment row shows it by. */
    val fileName: String get() = displayName

    /** [internalId] under the name the down-payment row's retry passes on (DownPaymentStatus). */
    val id: Long get() = internalId

    /**
     * Null progress is indeterminate and negative progress is an error. 1..99 gives a fraction, so
     * 50 becomes 0.5. Both 0 and values of 100 or more count as success.
     */
    val uploadState: FetchResult
        get() = when {
            progress == null -> FetchResult.IndeterminateState
            progress < 0 -> FetchResult.ErrorState
            progress in 1..99 -> FetchResult.ProgressState(progress / 100f)
            else -> FetchResult.SuccessState
        }
}
