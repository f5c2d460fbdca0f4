package unnamed

/**
 * The banner settings body in the call form SendMessageCoroutine builds it (imported there as
 * MessageRequest): [message] is the banner's identifier and [trackMessage] whether it is hidden,
 * the body CraftsmenRepository.fetchState sends to the same endpoint.
 */
internal fun BannerHideRequest(message: String, trackMessage: Boolean): BannerSettingsBody =
    BannerSettingsBody(identifier = message, hideBanner = trackMessage)
