package unnamed

/** The banner settings body (banner id, hide flag) under the name the banner API and the service info screen use. */
typealias ArchiveConfigRequest = BannerSettingsBody
