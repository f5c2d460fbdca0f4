package unnamed

/** The banner and contact getters of the home services settings, under the app links' name. */
typealias HomeServicesConfigs = RemoteConfigBanners
