package unnamed

/** A banner's key, duration, text and type name, as the environment settings map it. */
typealias BannerConfig2 = BannerConfiguration3
