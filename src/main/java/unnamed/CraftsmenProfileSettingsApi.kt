package unnamed

/**
 * The profile settings banner service as the customer inbox repository builds it (archiveCustomer's
 * updateBannerSettings: the PUT of craftsmen/sp/native/profile/settings/banner).
 */
typealias CraftsmenProfileSettingsApi = ProfileSettingsApi
