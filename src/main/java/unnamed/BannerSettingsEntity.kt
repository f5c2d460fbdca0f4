package unnamed

/**
 * The banner settings a customer's inbox sends to hide its banner (InboxCustomerRepository): the
 * request body [BannerSettingsBody] with the customer id as identifier.
 */
fun BannerSettingsEntity(customerId: String, isBannerClosed: Boolean): BannerSettingsBody =
    BannerSettingsBody(identifier = customerId, hideBanner = isBannerClosed)
