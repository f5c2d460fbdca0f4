package unnamed

/** The core settings response's banner entry, see [BannerConfigurationRemote]. */
typealias BannerConfiguration5 = BannerConfigurationRemote
