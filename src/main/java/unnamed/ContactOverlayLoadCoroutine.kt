package unnamed

/**
 * Hands a [ContactOverlayLoad] built from the given values to [CoroutineUtils.runWithHandler] on this host.
 */
suspend fun ViewHost.loadContactOverlay(
    /* parameter 0 */ offerLimit: Int,
    /* parameter 1 */ offerRepository: ListItemState,
    /* parameter 2 */ offerUpdates: MutableValue<Float>,
    /* parameter 3 */ sendOfferState: MutableValue<Boolean>,
    /* parameter 4 */ offerId: OfferReference,
    /* parameter 5 */ conversationId: Int,
) {
    // All six arguments go into ContactOverlayLoad in declaration order; null and 7 are passed
    // through unchanged.
    CoroutineUtils.runWithHandler(this, null, ContactOverlayLoad(offerLimit, offerRepository, offerUpdates, sendOfferState, offerId, conversationId), 7)
}
