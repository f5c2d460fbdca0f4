package unnamed

/**
 * The craftsman profile source's service (CraftsmanProfileSource.createService): the main-info endpoints
 * (craftsmen/sp/native/profile/main-info), whose fields are the source's PartnerProfile.
 */
typealias CraftsmanProfileApi = MainInfoApi
